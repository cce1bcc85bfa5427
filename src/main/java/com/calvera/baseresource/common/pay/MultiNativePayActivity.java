/*
 * Pays through the Ping++ SDK. startPayment launches the SDK with the server's charge object, and
 * the SDK's result comes back through onActivityResult in BasePayActivity under payRequestCode.
 * createCommand turns WAP channel names back into native ones, so the backend creates a charge the
 * SDK can use.
 */
package com.calvera.baseresource.common.pay;

import android.text.TextUtils;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.baselibrary.tools.pay.Charge;
import com.calvera.baseresource.common.pay.base.BaseMultiPayActivity;
import com.calvera.baseresource.common.pay.model.CommonPayCommand;
import com.pingplusplus.android.Pingpp;

/**
 * SDK调用支付Activity.
 */

public class MultiNativePayActivity extends BaseMultiPayActivity {

    @Override
    public final void startPayment(PaymentOrder order) {
        Pingpp.createPayment(this, Charge.getChargeObj(order.getCharge()));
    }

    @Override
    public final BaseCommand createCommand() {
        CommonPayCommand command = (CommonPayCommand) super.createCommand();

        // For example "wx_wap" becomes "wx"; any other value passes through unchanged.
        if (TextUtils.equals(command.getPayChannel(), "alipay_wap")) {
            command.setPayChannel("alipay");
        } else if (TextUtils.equals(command.getPayChannel(), "wx_wap")) {
            command.setPayChannel("wx");
        }
        return command;
    }
}
