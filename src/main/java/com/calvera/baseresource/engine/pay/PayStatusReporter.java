/*
 * Posts the pay screen's paymentOrderId to /order/report so the server can record that the order
 * was paid. The listener receives the server's answer unchanged.
 */
package com.calvera.baseresource.engine.pay;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baseresource.common.pay.base.BasePayActivity;

import java.util.Collections;

/** Tells the server that a pay screen saw its order paid. */
public final class PayStatusReporter {
    public static void report(BasePayActivity activity, NetResponseListener listener) {
        PostEngine.requestObject("/order/report", Collections.singletonMap("paymentOrderId", activity.paymentOrderId), listener);
    }
}
