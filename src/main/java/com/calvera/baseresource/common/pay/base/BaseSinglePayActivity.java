/*
 * Builds the shared pay screen. onCreate fills the layout from the payment_order extra, and
 * bindListeners wires the two channel boxes and three buttons. The confirm button calls
 * requestPayment. The overrides of checkInput, createCommand and getRequestPath supply, in turn,
 * the single-channel check, the command with the order id and channel, and the request path.
 */
package com.calvera.baseresource.common.pay.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.baseresource.R;
import com.calvera.baseresource.common.pay.model.CommonPayCommand;
import com.calvera.baseresource.common.pay.widget.PayWebView;

/**
 * Pays one payment order (extra payment_order) through Alipay or WeChat: /order/pay gives its charge.
 */
public abstract class BaseSinglePayActivity extends BasePayActivity {

    /** 支付单. */
    public PaymentOrder paymentOrder;

    /** 支付用的WebView. */
    public PayWebView webView;

    private CheckBox alipayCheck;

    private CheckBox wxCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_pay_charge);
        setTitle("支付");
        showTitleBack();
        // The order must be in the intent, because the amount below reads it straight away.
        paymentOrder = (PaymentOrder) getIntent().getSerializableExtra("payment_order");

        webView = findViewById(R.id.web_pay_charge);
        alipayCheck = findViewById(R.id.check_pay_charge_alipay);
        wxCheck = findViewById(R.id.check_pay_charge_wx);
        EditText amountEdit = findViewById(R.id.edt_pay_charge_amount);
        // Locked, so the amount shown always matches the order's and only the channel can be
        // chosen.
        amountEdit.setText(String.valueOf(paymentOrder.getAmount()));
        amountEdit.setEnabled(false);
        findViewById(R.id.btn_pay_charge_confirm).setEnabled(true);

        // Called last, once every view field is set, because the listeners and subclass overrides
        // use them; ChargeActivity's override calls super and then adds the web view listener.
        bindListeners();
    }

    /** 绑定监听器. */
    protected void bindListeners() {
        // 二选一.
        alipayCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A box only clears the other one when it is ticked, never when it is unticked, so
                // both can end up off together; checkInput catches that.
                if (isChecked) wxCheck.setChecked(false);
            }
        });
        wxCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) alipayCheck.setChecked(false);
            }
        });
        findViewById(R.id.btn_pay_charge_confirm).setOnClickListener(this);
        findViewById(R.id.btn_pay_charge_alipay).setOnClickListener(this);
        findViewById(R.id.btn_pay_charge_wx).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.btn_pay_charge_confirm) {
            requestPayment();
        } else if (viewId == R.id.btn_pay_charge_alipay) {
            // The row buttons toggle their own box, and the listeners above then clear the other
            // one. For example, with Alipay ticked, tapping the WeChat row ticks wx and unticks
            // alipay.
            alipayCheck.setChecked(!alipayCheck.isChecked());
        } else if (viewId == R.id.btn_pay_charge_wx) {
            wxCheck.setChecked(!wxCheck.isChecked());
        }
    }

    @Override
    protected boolean checkInput() {
        // Equal states mean that neither box or both boxes are ticked, so no single channel is
        // known.
        if (alipayCheck.isChecked() == wxCheck.isChecked()) {
            toast("请设置正确的支付渠道!");
            return false;
        }
        return true;
    }

    @Override
    public BaseCommand createCommand() {
        CommonPayCommand command = new CommonPayCommand();
        command.setPaymentOrderId(paymentOrder.getId());
        // With exactly one box ticked, anything other than Alipay means WeChat; the channel
        // strings sent are alipay and wx.
        command.setPayChannel(alipayCheck.isChecked() ? "alipay" : "wx");
        return command;
    }

    @Override
    protected String getRequestPath() {
        return "/order/pay";
    }
}
