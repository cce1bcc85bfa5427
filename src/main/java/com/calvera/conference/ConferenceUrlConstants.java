package com.calvera.conference;

/** Server paths of the conference module. */
public final class ConferenceUrlConstants {
    /** 会议查询 (ConferenceQO) */
    public static final String CONFERENCE_MANAGE_LIST = "/conference/query";
    /** 报名 */
    public static final String APPLY_JOIN_CONFERENCE = "/conference/apply/join";
    /** 取消报名 */
    public static final String MY_APPLICATION_CANCEL = "/conference/apply/cancel";
    /** 报名记录 (ConferenceQO: id = 会议id, loginUserId) */
    public static final String MY_APPLICATION_LIST = "/conference/apply/record/query";
    /** 创建报名支付订单 */
    public static final String CREATE_CONFERENCE_APPLY_ORDER = "/conference/order/create";
}
