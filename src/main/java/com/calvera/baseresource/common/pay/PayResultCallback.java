/*
 * onPayFailed gets the error_msg extra, which is null when the extra is absent.
 */
package com.calvera.baseresource.common.pay;

/** The outcome of a pay screen, as PayHelper.handlePayResult reads it. */
public interface PayResultCallback {
    void onPaySuccess();

    void onPayCancel();

    void onPayFailed(String reason);
}
