/*
 * Builds the fee labels for a conference's live and on-site applies from its BaseInfo. A sale flag
 * that is not TRUE gives 免费; otherwise feeText combines money and points.
 */
package com.calvera.conference;

import com.calvera.conference.model.entity.Conference;

/** The fee texts of a conference: online (live) and offline (on site). */
public final class ConferenceFeeHelper {

    public static String getOnlineFeeText(Conference conference) {
        Conference.BaseInfo info = conference.getBaseInfo();
        // Boolean.TRUE.equals treats a null flag as not for sale.
        return Boolean.TRUE.equals(info.getLiveOnlineSale())
                ? feeText(info.getLiveTuitionFee(), info.getLiveTuitionFeePoint()) : "免费";
    }

    public static String getOfflineFeeText(Conference conference) {
        Conference.BaseInfo info = conference.getBaseInfo();
        return Boolean.TRUE.equals(info.getOnlineSale())
                ? feeText(info.getTuitionFee(), info.getTuitionFeePoint()) : "免费";
    }

    /**
     * Null or non-positive values count as absent. For example, fee 50.0 with a null point gives
     * "50.0元", fee 50.0 with point 100.0 gives "50.0元或100.0积分", and both 0 give 免费.
     */
    private static String feeText(Double fee, Double point) {
        double f = fee == null ? 0 : fee;
        double p = point == null ? 0 : point;
        if (f > 0 && p > 0) return f + "元或" + p + "积分";
        if (f > 0) return f + "元";
        if (p > 0) return p + "积分";
        return "免费";
    }
}
