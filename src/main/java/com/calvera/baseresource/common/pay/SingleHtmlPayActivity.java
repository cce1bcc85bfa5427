/*
 * Runs a payment inside the PayWebView. createCommand rewrites native channel names into their WAP
 * forms, startPayment hands the server's charge, channel and order id to the WebView, and the
 * listener sends WebView callbacks back into the shared flow. Activities that the WebView starts
 * use payRequestCode, so their return reaches onActivityResult in BasePayActivity, which then asks
 * the user to confirm.
 */
package com.calvera.baseresource.common.pay;

import android.content.Intent;
import android.text.TextUtils;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.baselibrary.tools.pay.Charge;
import com.calvera.baseresource.common.pay.base.BaseSinglePayActivity;
import com.calvera.baseresource.common.pay.model.CommonPayCommand;
import com.calvera.baseresource.common.pay.widget.PayWebView;

/**
 * Html(WebView内跳转)支付Activity.
 */

public class SingleHtmlPayActivity extends BaseSinglePayActivity {

    @Override
    protected final void bindListeners() {
        super.bindListeners();

        webView.setOnWebViewActionListener(new PayWebView.OnWebViewActionListener() {
            @Override
            public final void onPayFinished(String url) {
                // 保存支付单id, 并询问是否完成支付.
                paymentOrderId = url;
                // The stored value is later sent by queryPaymentOrder as the order id to check.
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
        // The cast assumes the parent builds a CommonPayCommand; any other type fails with
        // ClassCastException.
        CommonPayCommand command = (CommonPayCommand) super.createCommand();

        // For example "wx" becomes "wx_wap"; channels other than these two exact names are left as
        // they are.
        if (TextUtils.equals(command.getPayChannel(), "alipay")) {
            command.setPayChannel("alipay_wap");
        } else if (TextUtils.equals(command.getPayChannel(), "wx")) {
            command.setPayChannel("wx_wap");
        }

        return command;
    }
}
