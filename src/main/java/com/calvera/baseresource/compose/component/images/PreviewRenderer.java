/*
 * Compose invokes it with a composer to recompose the captured target's preview.
 */
package com.calvera.baseresource.compose.component.images;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda chosen by type. 0 re-runs _previewRender of an ImagesSelectorComponent.
 */
public final class PreviewRenderer implements Function2 {
    public final int type;
    public final Object target;
    public final int changed;

    public PreviewRenderer(Object target, int changed, int type) {
        this.type = type;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.type) {
            case 0:
                ((Integer) changed).intValue();
                ((ImagesSelectorComponent) this.target)._previewRender((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any other type skips the call and leaves the composer untouched.
            default:
                return Unit.INSTANCE;
        }
    }
}
