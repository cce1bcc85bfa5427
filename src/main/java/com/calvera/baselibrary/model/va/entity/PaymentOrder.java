/*
 * Read-only order, as decoded from a reply. charge is kept as a plain Object so any shape fits,
 * and Charge.getChargeObj turns it into JSON text.
 */
package com.calvera.baselibrary.model.va.entity;

import java.io.Serializable;

/** A payment order of the server: what is to be paid, the channel and the charge to pay it with. */
public class PaymentOrder implements Serializable {
    private String id;
    private Double amount;
    private String payChannel;
    /** the payment platform's charge object */
    private Object charge;
    /** paid or not; null while unknown */
    private Boolean status;

    public String getId() { return id; }
    public Double getAmount() { return amount; }
    public String getPayChannel() { return payChannel; }
    public Object getCharge() { return charge; }
    public Boolean getStatus() { return status; }
}
