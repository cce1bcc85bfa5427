/*
 * Stand-in for the Ping++ payment SDK (com.pingplusplus.android.Pingpp), a billing SDK that can't be
 * had here. createPayment answers as the SDK does, through the activity's onActivityResult with
 * REQUEST_CODE_PAYMENT and the extras pay_result / error_msg, and it always answers UNPAID ("fail")
 * unless a test has set testPayment: then it hands that the charge (the test stands for Ping++
 * telling the server) and answers "success".
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.function.Consumer;

public final class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 241;

    /** Set only by a test's own call; null answers unpaid. */
    public static Consumer<String> testPayment;

    public static void createPayment(final Activity activity, final String charge) {
        final Intent data = new Intent();
        if (testPayment != null) {
            testPayment.accept(charge);
            data.putExtra("pay_result", "success");
        } else {
            data.putExtra("pay_result", "fail");
            data.putExtra("error_msg", "unpaid");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    result.setAccessible(true);
                    result.invoke(activity, REQUEST_CODE_PAYMENT, Activity.RESULT_OK, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
