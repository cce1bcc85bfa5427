/*
 * Two read-only fields, an order id and a PaymentOrder. Nothing in the class sets them, so both
 * stay null until filled from outside.
 */
package com.calvera.baseresource.common.pay.model;

import com.calvera.baselibrary.model.va.entity.PaymentOrder;

/** The server's answer to a pay or recharge request: the order with its charge. */
public class CommonPayResult {
    private String paymentOrderId;
    private PaymentOrder paymentOrder;

    public String getPaymentOrderId() { return paymentOrderId; }
    public PaymentOrder getPaymentOrder() { return paymentOrder; }
}
