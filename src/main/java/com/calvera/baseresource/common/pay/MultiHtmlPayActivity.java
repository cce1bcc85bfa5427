/*
 * Runs a payment inside the PayWebView over WAP channels. createCommand marks the request as WAP
 * and rewrites native channel names, startPayment hands the server's charge to the WebView, and
 * the listener routes WebView callbacks back into the shared flow. Pages that the WebView opens
 * are started with payRequestCode, so when they return, onActivityResult in BasePayActivity asks
 * whether the payment finished.
 */
package com.calvera.baseresource.common.pay;

import android.content.Intent;
import android.text.TextUtils;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.baselibrary.tools.pay.Charge;
import com.calvera.baseresource.common.pay.base.BaseMultiPayActivity;
import com.calvera.baseresource.common.pay.model.CommonPayCommand;
import com.calvera.baseresource.common.pay.widget.PayWebView;

/**
 * Html(WebView内跳转)支付Activity, 使用WAP支付渠道.
 */

public class MultiHtmlPayActivity extends BaseMultiPayActivity {

    @Override
    protected final void bindListeners() {
        super.bindListeners();

        webView.setOnWebViewActionListener(new PayWebView.OnWebViewActionListener() {
            @Override
            public final void onPayFinished(String url) {
                // 保存支付单id, 并询问是否完成支付.
                paymentOrderId = url;
                // The value stored here is what queryPaymentOrder later sends to the backend as
                // the order id.
                askPaymentDone();
            }

            @Override
            public final void onStartActivity(Intent intent) {
                startActivityForResult(intent, payRequestCode);
            }

            @Override
            public final void onStartPayActivity(Intent intent) {
                startActivityForResult(intent, payRequestCode);
            }
        });
    }

    @Override
    public final void startPayment(PaymentOrder order) {
        webView.pay(Charge.getChargeObj(order.getCharge()), order.getPayChannel(), order.getId());
    }

    @Override
    public final BaseCommand createCommand() {
        // The cast requires the parent to return a CommonPayCommand; any other type throws
        // ClassCastException here.
        CommonPayCommand command = (CommonPayCommand) super.createCommand();

        // 设置WAP支付.
        command.setIsWap(true);

        // Only these two exact names are mapped, for example "alipay" becomes "alipay_wap"; any
        // other channel, null included, passes through unchanged.
        if (TextUtils.equals(command.getPayChannel(), "alipay")) {
            command.setPayChannel("alipay_wap");
        } else if (TextUtils.equals(command.getPayChannel(), "wx")) {
            command.setPayChannel("wx_wap");
        }

        return command;
    }
}
