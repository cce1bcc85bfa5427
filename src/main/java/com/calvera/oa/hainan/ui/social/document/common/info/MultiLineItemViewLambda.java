/*
 * Re-runs the component's MultiLineItemView for a label and value captured at construction, in the
 * ColumnScope also captured, with the Composer passed to invoke. Each call returns Unit and reuses
 * the same values.
 */
package com.calvera.oa.hainan.ui.social.document.common.info;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiLineItemViewLambda implements Function2 {
  public final OASimpleCommonInfoComponent component;

  public final ColumnScope scope;

  public final String label;

  public final String value;

  /**
   * Flag mask from the first call. invoke ORs in 1 without storing the result, so repeated calls
   * send the same mask; for example, 8 becomes 9 every time.
   */
  public final int changed;

  public MultiLineItemViewLambda(OASimpleCommonInfoComponent component, ColumnScope scope,
      String label, String value, int changed) {
    this.component = component;
    this.scope = scope;
    this.label = label;
    this.value = value;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // composerArg must be a Composer. changedArg is unboxed and discarded, so null throws.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    this.component.MultiLineItemView(this.scope, this.label, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }
}
