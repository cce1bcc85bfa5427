/*
 * Re-entry callback for the photo grid. It captures the column scope, the photo list, the enabled
 * flag, the select and delete callbacks, and both Compose masks. Each invoke calls PhotosGridView
 * on the component with those same values and the new Composer, so the grid is redrawn with the
 * inputs it first had. Only the changed mask is rewritten before the call.
 */
package com.calvera.conference.component.result.photos;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhotosGridContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final ConfResultYcManagerComponent $component;
    /**
     * The enabled value is fixed when this object is built. A different value reaches the grid
     * only through a new instance.
     */
    public final boolean $enabled;
    public final Function1 $onDelete;
    public final Function1 $onSelect;
    /**
     * This class stores the list reference without copying it, so the re-run grid reads whatever
     * the list holds at that time.
     */
    public final List $photos;
    public final ColumnScope $scope;

    public PhotosGridContent(ConfResultYcManagerComponent confResultYcManagerComponent, ColumnScope columnScope, List photos, boolean enabled, Function1 onSelect, Function1 onDelete, int changed, int defaults) {
        this.$component = confResultYcManagerComponent;
        this.$scope = columnScope;
        this.$photos = photos;
        this.$enabled = enabled;
        this.$onSelect = onSelect;
        this.$onDelete = onDelete;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ConfResultYcManagerComponent confResultYcManagerComponent = this.$component;
        ColumnScope columnScope = this.$scope;
        List photos = this.$photos;
        boolean enabled = this.$enabled;
        Function1 onSelect = this.$onSelect;
        Function1 onDelete = this.$onDelete;
        // A stored mask of 0 becomes 1 before normalisation. The defaults mask goes through
        // unchanged, so the same optional parameters keep their defaults.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaults = this.$$default;
        confResultYcManagerComponent.PhotosGridView(columnScope, photos, enabled, onSelect, onDelete, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
