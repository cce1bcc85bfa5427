/*
 * Starts the pay screens and reads what they return. startPay opens SingleNativePayActivity for a
 * result, and startMultiPay opens MultiNativePayActivity without one. They pass the order under
 * payment_order and the combined info under multi_pay_info, the keys that BaseSinglePayActivity
 * and BaseMultiPayActivity read. handlePayResult turns a returned Intent into exactly one
 * PayResultCallback call.
 */
package com.calvera.baseresource.common.pay.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.calvera.baselibrary.model.base.entity.MultiPayInfo;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.baseresource.common.pay.MultiNativePayActivity;
import com.calvera.baseresource.common.pay.PayResultCallback;
import com.calvera.baseresource.common.pay.SingleNativePayActivity;

/** Starts the pay screens for a payment order and reads their result (pay_result, error_msg). */
public final class PayHelper {

    public static void startPay(Activity activity, PaymentOrder order, int requestCode) {
        Intent intent = new Intent(activity, SingleNativePayActivity.class);
        intent.putExtra("payment_order", order);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startMultiPay(Activity activity, PaymentOrder order, MultiPayInfo info) {
        Intent intent = new Intent(activity, MultiNativePayActivity.class);
        intent.putExtra("payment_order", order);
        intent.putExtra("multi_pay_info", info);
        // Started without a request code, so no result from this screen comes back through the
        // caller's onActivityResult.
        activity.startActivity(intent);
    }

    public static void handlePayResult(Intent data, PayResultCallback callback) {
        // Null data and any value other than success or fail fall through to onPayCancel;
        // TextUtils.equals accepts the null.
        String result = data == null ? null : data.getStringExtra("pay_result");
        if (TextUtils.equals(result, "success")) {
            callback.onPaySuccess();
        } else if (TextUtils.equals(result, "fail")) {
            // data can't be null here, because null data gives a null result above.
            callback.onPayFailed(data.getStringExtra("error_msg"));
        } else {
            callback.onPayCancel();
        }
    }
}
