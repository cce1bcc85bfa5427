/*
 * Carries a payment order id and a pay channel; BaseSinglePayActivity fills it from the
 * payment_order extra and the ticked box.
 */
package com.calvera.baseresource.common.pay.model;

import com.calvera.baselibrary.model.common.BaseCommand;

/** Pays an existing payment order through a channel. */
public class CommonPayCommand extends BaseCommand {
    private String paymentOrderId;
    /**
     * The values set in this code are alipay and wx.
     */
    private String payChannel;
    private boolean isWap;

    public void setPaymentOrderId(String paymentOrderId) { this.paymentOrderId = paymentOrderId; }
    public String getPayChannel() { return payChannel; }
    public void setPayChannel(String payChannel) { this.payChannel = payChannel; }
    public void setIsWap(boolean isWap) { this.isWap = isWap; }
}
