/*
 * Re-runs the component's ContentView for one CommonInfoDTO. It uses the receiver, ColumnScope,
 * info and flag mask fixed at construction, and the Composer given to invoke, then returns Unit.
 */
package com.calvera.oa.hainan.ui.social.document.common.info;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calvera.oa.hainan.data.model.entity.CommonInfoDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentViewLambda implements Function2 {
  public final OASimpleCommonInfoComponent component;

  public final ColumnScope scope;

  public final CommonInfoDTO info;

  public final int changed;

  public ContentViewLambda(OASimpleCommonInfoComponent component, ColumnScope scope,
      CommonInfoDTO info, int changed) {
    this.component = component;
    this.scope = scope;
    this.info = info;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // composerArg must be a Composer. changedArg is unboxed only to be discarded, so a null there
    // throws.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // The captured mask gets bit 0 set and goes through updateChangedFlags before it is passed, so
    // 0 becomes 1 and 3 stays 3.
    this.component.ContentView(this.scope, this.info, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }
}
