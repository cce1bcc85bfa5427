/*
 * Compose calls it with a composer and the changed flags to recompose the captured component.
 */
package com.calvera.baseresource.compose.component.images;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calvera.baseresource.compose.Component;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda chosen by type. 0 re-runs Render of a MultiPhotoSelectorComponent. A component
 * of another class fails the cast.
 */
public final class MultiPhotoRenderer implements Function2 {
    public final int type;
    public final Component component;
    public final int changed;

    public MultiPhotoRenderer(Component component, int changed, int type) {
        this.type = type;
        this.component = component;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.type) {
            case 0:
                ((Integer) changed).intValue();
                ((MultiPhotoSelectorComponent) this.component).Render((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Any type other than 0 returns without touching the composer or the component.
                return Unit.INSTANCE;
        }
    }
}
