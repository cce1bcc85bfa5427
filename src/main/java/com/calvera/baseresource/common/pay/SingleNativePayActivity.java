/*
 * Pays through the Ping++ SDK, which returns its result through onActivityResult in
 * BasePayActivity under payRequestCode. createCommand first maps WAP channel names back to native
 * ones, so the order created on the backend matches the SDK call.
 */
package com.calvera.baseresource.common.pay;

import android.text.TextUtils;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.baselibrary.tools.pay.Charge;
import com.calvera.baseresource.common.pay.base.BaseSinglePayActivity;
import com.calvera.baseresource.common.pay.model.CommonPayCommand;
import com.pingplusplus.android.Pingpp;

/**
 * SDK调用支付Activity.
 */

public class SingleNativePayActivity extends BaseSinglePayActivity {

    @Override
    public final void startPayment(PaymentOrder order) {
        Pingpp.createPayment(this, Charge.getChargeObj(order.getCharge()));
    }

    @Override
    public final BaseCommand createCommand() {
        CommonPayCommand command = (CommonPayCommand) super.createCommand();

        // For example "alipay_wap" becomes "alipay"; other values are unchanged.
        if (TextUtils.equals(command.getPayChannel(), "alipay_wap")) {
            command.setPayChannel("alipay");
        } else if (TextUtils.equals(command.getPayChannel(), "wx_wap")) {
            command.setPayChannel("wx");
        }

        return command;
    }
}
