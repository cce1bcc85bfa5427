/*
 * Pays a recharge order in a page inside the activity's PayWebView. startPayment passes the
 * order's charge (as Charge.getChargeObj returns it), its channel and its id to the page. The
 * listener set in bindListeners hands control back: outside apps are started for a result, and the
 * page's finish call stores the order id before askPaymentDone runs.
 */
package com.calvera.baseresource.common.pay;

import android.content.Intent;
import android.os.Bundle;

import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.baselibrary.tools.pay.Charge;
import com.calvera.baseresource.common.pay.base.BaseChargeActivity;
import com.calvera.baseresource.common.pay.widget.PayWebView;

/** 钱包充值: pays the recharge order in the page of its PayWebView. */
public class ChargeActivity extends BaseChargeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so any title set there is replaced.
        setTitle("充值");
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        webView.setOnWebViewActionListener(new PayWebView.OnWebViewActionListener() {
            @Override
            public void onPayFinished(String url) {
                // The argument is the order id PayWebView kept from pay(), not a link.
                paymentOrderId = url;
                askPaymentDone();
            }

            @Override
            public void onStartActivity(Intent intent) {
                // Both kinds of outside app use the same payRequestCode, so the request code alone
                // can't tell their results apart.
                startActivityForResult(intent, payRequestCode);
            }

            @Override
            public void onStartPayActivity(Intent intent) {
                startActivityForResult(intent, payRequestCode);
            }
        });
    }

    @Override
    public void startPayment(PaymentOrder order) {
        webView.pay(Charge.getChargeObj(order.getCharge()), order.getPayChannel(), order.getId());
    }
}
