/*
 * Replays an ImagesSelectorComponent.LocationView call with the items list, back callback,
 * selection callback and both flag values captured at construction, whenever it is invoked with a
 * Composer. The Integer second argument is read but ignored, and Unit is returned.
 */
package com.calvera.baseresource.compose.component.images;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocationViewLambda implements Function2 {
    public final ImagesSelectorComponent component;
    public final List items;
    public final Function0 onBack;
    public final kotlin.jvm.functions.Function1 onLocationSelected;
    public final int changedFlags;
    public final int defaultFlags;

    public LocationViewLambda(ImagesSelectorComponent component, List items,
                              final kotlin.jvm.functions.Function0 onBack, final kotlin.jvm.functions.Function1 onLocationSelected,
                              final int changedFlags, final int defaultFlags) {
        this.component = component;
        this.items = items;
        this.onBack = onBack;
        this.onLocationSelected = onLocationSelected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Integer passed to invoke plays no part; the value comes only from the captured
        // flags.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // defaultFlags passes through unchanged, while changedFlags has its lowest bit set and
        // goes through updateChangedFlags first.
        this.component.LocationView(this.items, this.onBack, this.onLocationSelected, composer, updateChangedFlags, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
