/*
 * Replays the component's BranchPersonView call. The constructor captures the receiver,
 * ColumnScope, person and flag mask, and invoke supplies the Composer and returns Unit. Every
 * field is final, so each invocation renders the same person with the same starting flags.
 */
package com.calvera.oa.hainan.ui.social.document.common.info;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calvera.oa.hainan.data.model.entity.CommonInfoDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BranchPersonViewLambda implements Function2 {
  public final OASimpleCommonInfoComponent component;

  public final ColumnScope scope;

  public final CommonInfoDTO.PersonDTO person;

  public final int changed;

  public BranchPersonViewLambda(OASimpleCommonInfoComponent component, ColumnScope scope,
      CommonInfoDTO.PersonDTO person, int changed) {
    this.component = component;
    this.scope = scope;
    this.person = person;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // composerArg must be a Composer and changedArg a non-null Integer. The integer's value is
    // ignored.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // Bit 0 is set before updateChangedFlags, so a captured mask of 6 becomes 7 and a mask of 7
    // stays 7.
    this.component.BranchPersonView(this.scope, this.person, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }
}
