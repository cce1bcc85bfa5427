/*
 * Re-entry callback for one speaker's photo block. It keeps the component, the column scope, the
 * speaker view model and the changed mask. Each invoke calls SpeakerView inside that scope with
 * the same speaker and the new Composer. No defaults mask is involved, so every argument comes
 * straight from the stored fields.
 */
package com.calvera.conference.component.result.photos;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpeakerPhotoContent implements Function2 {
    public final int $$changed;
    public final ConfResultYcManagerComponent $this_SpeakerView;
    public final ColumnScope $this_run;
    public final ConfResultYcManagerComponent.SpeakerPhotoVM $speaker;

    public SpeakerPhotoContent(ConfResultYcManagerComponent confResultYcManagerComponent, ColumnScope columnScope, ConfResultYcManagerComponent.SpeakerPhotoVM speakerPhotoVM, int changed) {
        this.$this_SpeakerView = confResultYcManagerComponent;
        this.$this_run = columnScope;
        this.$speaker = speakerPhotoVM;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ConfResultYcManagerComponent confResultYcManagerComponent = this.$this_SpeakerView;
        ColumnScope columnScope = this.$this_run;
        ConfResultYcManagerComponent.SpeakerPhotoVM speakerPhotoVM = this.$speaker;
        // The mask argument of invoke is dropped. The stored mask gains bit 0, so 2 becomes 3, and
        // is normalised before SpeakerView receives it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        confResultYcManagerComponent.SpeakerView(columnScope, speakerPhotoVM, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
