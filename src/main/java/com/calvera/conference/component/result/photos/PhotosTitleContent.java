/*
 * Re-entry callback for a photo section title. It keeps the component, the column scope, the title
 * text, the icon string and the changed mask. Each invoke calls PhotosTitleView inside that same
 * scope with the new Composer. No defaults mask is stored or passed, so the scope, title and icon
 * are always supplied explicitly.
 */
package com.calvera.conference.component.result.photos;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhotosTitleContent implements Function2 {
    public final int $$changed;
    public final ConfResultYcManagerComponent $this_PhotosTitleView;
    /**
     * The scope the title was first placed in; the re-run title is laid out inside it again.
     */
    public final ColumnScope $this_run;
    public final String $title;
    public final String $titleIcon;

    public PhotosTitleContent(ConfResultYcManagerComponent confResultYcManagerComponent, ColumnScope columnScope, String title, String titleIcon, int changed) {
        this.$this_PhotosTitleView = confResultYcManagerComponent;
        this.$this_run = columnScope;
        this.$title = title;
        this.$titleIcon = titleIcon;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ConfResultYcManagerComponent confResultYcManagerComponent = this.$this_PhotosTitleView;
        ColumnScope columnScope = this.$this_run;
        String title = this.$title;
        String titleIcon = this.$titleIcon;
        int changed = this.$$changed;
        // The flag update is done inline: bit 0 is set on the stored mask, so 4 becomes 5, and
        // then it is normalised. The mask given to invoke is ignored.
        confResultYcManagerComponent.PhotosTitleView(columnScope, title, titleIcon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
