/*
 * Re-runs the component's ItemView with the label, value and list fixed at construction and the
 * Composer given to invoke, returning Unit.
 */
package com.calvera.oa.hainan.ui.social.document.common.info;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemViewLambda implements Function2 {
  public final OASimpleCommonInfoComponent component;

  public final ColumnScope scope;

  public final String label;

  public final String value;

  public final List items;

  public final int changed;

  /**
   * Passed to ItemView untouched as its last argument, after the adjusted mask; unlike changed, it
   * gets no bits set.
   */
  public final int extra;

  public ItemViewLambda(OASimpleCommonInfoComponent component, ColumnScope scope, String label,
      String value, List items, int changed, int extra) {
    this.component = component;
    this.scope = scope;
    this.label = label;
    this.value = value;
    this.items = items;
    this.changed = changed;
    this.extra = extra;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // composerArg must be a Composer. changedArg is unboxed only to be discarded, so a null there
    // throws.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // The adjusted changed mask comes before extra in the argument order, so a captured changed of
    // 2 is sent as updateChangedFlags(3).
    this.component.ItemView(this.scope, this.label, this.value, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.extra);
    return Unit.INSTANCE;
  }
}
