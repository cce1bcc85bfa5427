/*
 * A write-only request body. The amount is a primitive double, so it holds 0 until set, while
 * payChannel stays null.
 */
package com.calvera.baselibrary.model.va.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/** Creates a payment order topping up the wallet. */
public class CreateRechargeOrderCommand extends BaseCommand {
    private double amount;
    private String payChannel;

    public void setAmount(double amount) { this.amount = amount; }
    public void setPayChannel(String payChannel) { this.payChannel = payChannel; }
}
