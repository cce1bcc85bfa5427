package com.calvera.baselibrary.model.va.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/** Query of payment orders. */
public class PaymentOrderQO extends BaseQO<String> {
}
