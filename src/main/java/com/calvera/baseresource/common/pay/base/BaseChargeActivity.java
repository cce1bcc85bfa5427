/*
 * Collects a recharge amount and one of two channels, alipay or wx, and keeps the confirm button
 * enabled only while both are valid. A confirm tap runs requestPayment from BasePayActivity, which
 * calls checkInput and then posts the command from createCommand to the recharge path. The amount
 * field, the two check boxes and the button share state through the amount field and the check
 * states, which every listener reads. Subclasses supply startPayment, which uses the webView or an
 * SDK.
 */
package com.calvera.baseresource.common.pay.base;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.va.command.CreateRechargeOrderCommand;
import com.calvera.baseresource.R;
import com.calvera.baseresource.common.pay.widget.PayWebView;

/**
 * 微信或支付宝 充值Activity. (对接后台的充值功能)
 */

public abstract class BaseChargeActivity extends BasePayActivity {

    /**
     * 支付用的WebView.
     */
    public PayWebView webView;

    /**
     * 总金额.
     */
    double amount;

    /**
     * 支付渠道.
     */
    public String payChannel;

    // 显示充值金额.
    private EditText amountEdit;

    // 显示支付宝复选框.
    private CheckBox alipayCheck;

    // 显示微信复选框.
    private CheckBox wxCheck;

    // 充值按钮.
    private TextView confirmButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_pay_charge);
        showTitleBack();

        // 找控件.
        webView = (PayWebView) findViewById(R.id.web_pay_charge);
        amountEdit = (EditText) findViewById(R.id.edt_pay_charge_amount);
        alipayCheck = (CheckBox) findViewById(R.id.check_pay_charge_alipay);
        wxCheck = (CheckBox) findViewById(R.id.check_pay_charge_wx);
        confirmButton = (TextView) findViewById(R.id.btn_pay_charge_confirm);

        // This must run after every view is found, because each listener reads those fields; an
        // override that skips super leaves them unbound.
        bindListeners();
    }

    /**
     * 绑定监听器.
     */
    public void bindListeners() {
        amountEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
                try {
                    // Any text that cannot be parsed, such as "" or a lone "-", becomes 0 in the
                    // catch, so amount never keeps a stale value from an earlier edit.
                    amount = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    // 无法解析(如输入为空)时视为0.
                    amount = 0;
                }

                // 不能输入负数.
                if (amount < 0) {
                    // Clearing the text runs this watcher again with "", which sets amount to 0
                    // and disables the button; for example "-3" ends as an empty field with amount
                    // 0.
                    amountEdit.setText("");
                }

                // 只有输入金额大于0, 并选择了支付渠道, 充值按钮才可用.
                if (amount > 0) {
                    // For example, typing "5" with the alipay box checked enables the button,
                    // while with neither box checked it stays disabled.
                    confirmButton.setEnabled(alipayCheck.isChecked() || wxCheck.isChecked());
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        });

        alipayCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 二选一.
                if (isChecked && wxCheck.isChecked()) {
                    // Unchecking wx runs its listener at once, which disables the button and
                    // reloads the page; control then returns here, so the lines below decide the
                    // final button state.
                    wxCheck.setChecked(false);
                }

                if (isChecked && amount > 0) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }

                // 切换支付渠道后, 刷新WebView.
                webView.loadUrl("file:///android_asset/pay/pay.html");
            }
        });

        wxCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 二选一.
                if (isChecked && alipayCheck.isChecked()) {
                    // Unchecking alipay runs its listener first; the enable step below then
                    // overrides the disable it made.
                    alipayCheck.setChecked(false);
                }

                if (isChecked && amount > 0) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }

                // 切换支付渠道后, 刷新WebView.
                webView.loadUrl("file:///android_asset/pay/pay.html");
            }
        });

        // The activity itself handles clicks for the confirm button and for both row buttons, in
        // onClick below.
        confirmButton.setOnClickListener(this);
        findViewById(R.id.btn_pay_charge_alipay).setOnClickListener(this);
        findViewById(R.id.btn_pay_charge_wx).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // Tapping a row toggles its box, which in turn runs the matching check listener above.
        if (viewId == R.id.btn_pay_charge_confirm) {
            // 支付确认
            requestPayment();
        } else if (viewId == R.id.btn_pay_charge_alipay) {
            // 选择支付宝
            alipayCheck.setChecked(!alipayCheck.isChecked());
        } else if (viewId == R.id.btn_pay_charge_wx) {
            // 选择微信支付
            wxCheck.setChecked(!wxCheck.isChecked());
        }
    }

    /**
     * Returns "alipay" or "wx" only when exactly one box is checked; neither checked or both
     * checked gives null.
     */
    private String getSelectedChannel() {
        String payChannel = null;
        if (alipayCheck.isChecked() && !wxCheck.isChecked()) {
            payChannel = "alipay";
        } else if (!alipayCheck.isChecked() && wxCheck.isChecked()) {
            payChannel = "wx";
        }

        return payChannel;
    }

    @Override
    protected final boolean checkInput() {

        boolean inputValid = false;
        // The channel is checked before the amount, so when both are wrong only the channel
        // message appears.
        if (TextUtils.isEmpty(getSelectedChannel())) {
            toast("请设置正确的支付渠道!");
        } else if (amount <= 0) {
            toast("请输入充值金额！");
        } else {
            inputValid = true;
        }
        return inputValid;
    }

    @Override
    public BaseCommand createCommand() {
        // Amount and channel are read at call time, after checkInput has passed, and carry the
        // native names "alipay" or "wx".
        CreateRechargeOrderCommand command = new CreateRechargeOrderCommand();
        command.setAmount(amount);
        command.setPayChannel(getSelectedChannel());

        return command;
    }

    @Override
    protected final String getRequestPath() {
        // Every recharge order is posted to this path, whatever the subclass.
        return "/recharge/create";
    }
}
