/*
 * Drives one payment from order creation to the final result. requestPayment checks input, posts
 * the subclass's command and, for wx or alipay channels, calls startPayment; other channels count
 * as paid at once. After the payment step, onActivityResult or a subclass calls askPaymentDone,
 * and queryPaymentOrder then asks the server for the real status of paymentOrderId. Every path
 * ends in finish, and the "pay_result" extra carries success or fail to the caller.
 */
package com.calvera.baseresource.common.pay.base;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.baselibrary.model.va.qo.PaymentOrderQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.common.pay.model.CommonPayResult;
import com.calvera.baseresource.engine.pay.PayStatusReporter;
import com.pingplusplus.android.Pingpp;

/**
 * 处理SDK返回的BasePayActivity.
 */

public abstract class BasePayActivity extends BaseActivity {

    /**
     * This equals the Ping++ request code, so the SDK's result and any activity started with this
     * code land in onActivityResult below.
     */
    public static final int payRequestCode = Pingpp.REQUEST_CODE_PAYMENT;

    /**
     * 支付单id.
     */
    public String paymentOrderId;

    /**
     * ProgressDialog.
     */
    protected AlertDialog progressDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == payRequestCode) {
            // Every return under this code leads to the confirmation dialog, whatever the
            // resultCode, and the server query decides the outcome.
            askPaymentDone();
        }
    }

    // 向后台创建支付单, 根据支付渠道决定是否调用支付.
    protected final void requestPayment() {
        // When the subclass rejects the input, this stops before any dialog or network call.
        if (!checkInput()) {
            return;
        }
        showProgressDialog();
        // createCommand runs only after checkInput has passed, so it builds from validated input.
        PostEngine.requestObject(getRequestPath(), createCommand(), new NetResponseListener() {
            @Override
            public final void onSuccess(JSONResultO resultO) {
                dismissProgressDialog();
                CommonPayResult result = resultO.getObject(CommonPayResult.class);

                if (result == null || result.getPaymentOrder() == null) {
                    // 出错.
                    toast("未获取到支付单信息");

                    Intent data = new Intent();
                    data.putExtra("pay_result", "fail");
                    data.putExtra("error_msg", "未获取到支付单信息");

                    finishWithResult(data);
                } else {
                    // This id is saved so that queryPaymentOrder can use it after the payment step
                    // returns.
                    paymentOrderId = result.getPaymentOrderId();

                    String payChannel = result.getPaymentOrder().getPayChannel();
                    // This branch finishes without setResult, so the caller gets any result set
                    // earlier, or the platform's default RESULT_CANCELED.
                    if (payChannel == null) {
                        toast("支付单支付渠道未知异常");
                        finish();
                    } else if (payChannel.contains("wx") || payChannel.contains("alipay")) {
                        // 调用SDK支付.
                        toggleProgressDialog(true);
                        // The match is by substring, so "wx_wap" and "alipay_wap" also take this
                        // branch; the dialog from toggleProgressDialog(true) stays up until
                        // askPaymentDone hides it.
                        startPayment(result.getPaymentOrder());
                    } else {
                        // 支付成功.
                        toast("支付成功!");

                        Intent data = new Intent();
                        data.putExtra("pay_result", "success");
                        // Any other channel counts as already paid; the result is set before the
                        // status report, so finish returns success whether or not the report
                        // succeeds.
                        setResult(RESULT_OK, data);

                        showProgressDialog();
                        PayStatusReporter.report(BasePayActivity.this, new NetResponseListener() {
                            @Override
                            public void onSuccess(JSONResultO resultO) {
                                dismissProgressDialog();
                                finish();
                            }

                            @Override
                            public void onFailed(JSONResultO resultO) {
                                dismissProgressDialog();
                                finish();
                            }
                        });
                    }
                }
            }

            @Override
            public final void onFailed(JSONResultO resultO) {
                dismissProgressDialog();
                toast(resultO.getMessage());

                Intent data = new Intent();
                data.putExtra("pay_result", "fail");
                data.putExtra("error_msg", resultO.getMessage());

                finishWithResult(data);
            }
        });
    }

    /**
     * A non-null intent always gives RESULT_OK, with success or failure carried in pay_result, so
     * callers must read that extra and not resultCode; null gives RESULT_CANCELED.
     */
    private void finishWithResult(Intent data) {
        if (data != null) {
            toast(data.getStringExtra("error_msg"));
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * 询问是否完成支付, 然后从后台查询该单的支付状态.
     */
    public final void askPaymentDone() {
        // This hides the dialog shown before startPayment; on a first call it creates the dialog
        // and then dismisses it.
        toggleProgressDialog(false);
        // Both answers run the same server query and are not cancelable, so the dialog only holds
        // the user until they come back; the choice does not change the outcome.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否完成支付?")
                .setPositiveButton("已完成", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        queryPaymentOrder();
                    }
                })
                .setNegativeButton("未完成", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        queryPaymentOrder();
                    }
                })
                .setCancelable(false)
                .create().show();
    }

    /**
     * 从后台查询, 判断该单是否已经支付完成.
     */
    private void queryPaymentOrder() {
        PaymentOrderQO paymentOrderQO = new PaymentOrderQO();
        // For example, if no id was ever stored, this ends with pay_result "fail" and makes no
        // request.
        if (TextUtils.isEmpty(paymentOrderId)) {
            Intent data = new Intent();
            data.putExtra("pay_result", "fail");
            data.putExtra("error_msg", "未获取到支付单id");

            finishWithResult(data);
        } else {
            paymentOrderQO.setId(paymentOrderId);
            // This asks for a single object, which onSuccess parses as one PaymentOrder.
            paymentOrderQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            showProgressDialog();
            PostEngine.requestObject("/order/query", paymentOrderQO, new NetResponseListener() {
                @Override
                public final void onSuccess(JSONResultO resultO) {
                    dismissProgressDialog();
                    PaymentOrder order = resultO.getObject(PaymentOrder.class);
                    // getStatus is treated as a nullable Boolean: null counts as unknown, true as
                    // paid and false as unpaid.
                    if (order == null || order.getStatus() == null) {
                        // 未知异常.
                        toast("未知异常");

                        Intent data = new Intent();
                        data.putExtra("pay_result", "fail");
                        data.putExtra("error_msg", "支付失败！");

                        finishWithResult(data);
                    } else if (order.getStatus()) {
                        // 已支付.
                        toast("支付成功!");

                        final Intent data = new Intent();
                        data.putExtra("pay_result", "success");
                        setResult(RESULT_OK, data);

                        showProgressDialog();
                        // Both report outcomes finish the same way, because the success result is
                        // already set above.
                        PayStatusReporter.report(BasePayActivity.this, new NetResponseListener() {
                            @Override
                            public void onSuccess(JSONResultO resultO) {
                                dismissProgressDialog();
                                finish();
                            }

                            @Override
                            public void onFailed(JSONResultO resultO) {
                                dismissProgressDialog();
                                finish();
                            }
                        });
                    } else {
                        // 未支付.
                        toast("未完成支付");

                        Intent data = new Intent();
                        data.putExtra("pay_result", "fail");
                        data.putExtra("error_msg", "支付失败！");

                        finishWithResult(data);
                    }
                }

                @Override
                public final void onFailed(JSONResultO resultO) {
                    // A failed query is reported as "fail" even though the status on the server is
                    // unknown.
                    dismissProgressDialog();
                    // 未知异常.
                    toast("未知异常: " + resultO.getMessage());

                    Intent data = new Intent();
                    data.putExtra("pay_result", "fail");
                    data.putExtra("error_msg", "支付结果未知异常");

                    finishWithResult(data);
                }
            });
        }
    }

    /**
     * 发起支付.
     *
     * @param order 后台创建的支付单.
     */
    public abstract void startPayment(PaymentOrder order);

    /**
     * @return 发送给后台的对象Command.
     */
    public abstract BaseCommand createCommand();

    /**
     * @return 请求后台使用的URL.
     */
    protected abstract String getRequestPath();

    /**
     * 检测输入.
     *
     * @return 通过返回true, 否则false.
     */
    protected abstract boolean checkInput();

    /**
     * 控制ProgressDialog显示存在的方法.
     */
    protected final void toggleProgressDialog(boolean show) {
        // The dialog is created lazily once and reused for every later show or dismiss, including
        // calls from askPaymentDone.
        if (progressDialog == null) {
            progressDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("跳转中...")
                    .setCancelable(false)
                    .create();
        }

        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }
}
