/*
 * Request body for creating an apply's payment order. businessType takes the same scene or live
 * values that ConferenceApplyTypeActivity returns as business_type.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/** 创建报名支付订单 */
public class CreateConferenceOrderCommand extends BaseCommand {
    private String conferenceId;
    private String userId;
    /** scene or live */
    private String businessType;
    private String staySituation;

    public void setConferenceId(String conferenceId) { this.conferenceId = conferenceId; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setBusinessType(String businessType) { this.businessType = businessType; }
    public void setStaySituation(String staySituation) { this.staySituation = staySituation; }
}
