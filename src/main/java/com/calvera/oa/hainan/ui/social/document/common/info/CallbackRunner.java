package com.calvera.oa.hainan.ui.social.document.common.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that always returns Unit. A target whose type does not match its kind
 * fails with ClassCastException.
 */
public final class CallbackRunner implements Function0 {
  public final Object target;

  public final int kind;

  public CallbackRunner(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // kind 0: target is the component and its action runs; otherwise target is the callback itself
    switch (kind) {
      case 0:
        ((OASimpleCommonInfoComponent) this.target).finish.invoke();
        return Unit.INSTANCE;
      default:
        ((Function0) this.target).invoke();
        return Unit.INSTANCE;
    }
  }
}
