/*
 * Adds the combined-pay info to the single-order pay screen, read from the multi_pay_info extra.
 */
package com.calvera.baseresource.common.pay.base;

import android.os.Bundle;

import com.calvera.baselibrary.model.base.entity.MultiPayInfo;

/** Pays a payment order of a combined (money and points) business: extras payment_order and multi_pay_info. */
public abstract class BaseMultiPayActivity extends BaseSinglePayActivity {

    /** 组合支付信息. */
    public MultiPayInfo multiPayInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the field is already set when the base onCreate calls
        // bindListeners and any override of it.
        multiPayInfo = (MultiPayInfo) getIntent().getSerializableExtra("multi_pay_info");
        super.onCreate(savedInstanceState);
    }
}
