/*
 * The server's answer to order creation: the apply way, scene or live as in the command's
 * businessType, and the PaymentOrder to pay.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.va.entity.PaymentOrder;

/** A conference apply's payment order. */
public class ConferenceApplyOrder {
    /** scene or live */
    private String businessType;
    private PaymentOrder paymentOrder;

    public String getBusinessType() { return businessType; }
    public PaymentOrder getPaymentOrder() { return paymentOrder; }
}
