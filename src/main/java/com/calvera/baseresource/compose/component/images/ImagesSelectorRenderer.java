/*
 * Restart lambda that re-runs the component's Render with the composer Compose passes in.
 */
package com.calvera.baseresource.compose.component.images;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImagesSelectorRenderer implements Function2 {
    public final ImagesSelectorComponent component;
    public final int changed;

    public ImagesSelectorRenderer(ImagesSelectorComponent component, int changed) {
        this.component = component;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The flags captured at creation get their lowest bit set and go through
        // updateChangedFlags. The incoming changed value is only unboxed.
        this.component.Render((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
