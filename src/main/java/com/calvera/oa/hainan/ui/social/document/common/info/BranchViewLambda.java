/*
 * Replays the component's BranchView call for one branch record. The constructor fixes the
 * receiver, ColumnScope, branch and flag mask, and invoke supplies only the Composer. Every
 * invocation reuses the same captured values and returns Unit.
 */
package com.calvera.oa.hainan.ui.social.document.common.info;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calvera.oa.hainan.data.model.entity.CommonInfoDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BranchViewLambda implements Function2 {
  public final OASimpleCommonInfoComponent component;

  public final ColumnScope scope;

  public final CommonInfoDTO.BranchInfoDTO branch;

  /**
   * Original flag mask, kept unmodified so that each invoke derives its flags from the same bits.
   */
  public final int changed;

  public BranchViewLambda(OASimpleCommonInfoComponent component, ColumnScope scope,
      CommonInfoDTO.BranchInfoDTO branch, int changed) {
    this.component = component;
    this.scope = scope;
    this.branch = branch;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // A non-Composer composerArg fails the cast. changedArg must be a non-null Integer, though its
    // value is unused.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // OR-ing in 1 sets only bit 0, so a captured mask of 4 is passed on as 5.
    this.component.BranchView(this.scope, this.branch, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }
}
