/*
 * Re-runs the component's Render with only a Composer and the captured flag mask, returning Unit.
 * Unlike the scoped variants, it captures no ColumnScope or data.
 */
package com.calvera.oa.hainan.ui.social.document.common.info;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
  public final OASimpleCommonInfoComponent component;

  /**
   * Stays unchanged across calls, so a mask of 2 reaches updateChangedFlags as 3 each time.
   */
  public final int changed;

  public RenderLambda(OASimpleCommonInfoComponent component, int changed) {
    this.component = component;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // The lowest bit of changed is set before updateChangedFlags. changedArg's value is ignored.
    this.component.Render(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }
}
