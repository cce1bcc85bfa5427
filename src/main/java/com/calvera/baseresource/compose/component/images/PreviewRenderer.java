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

    public PreviewRenderer(Object obj, int i, int i2) {
        this.type = i2;
        this.target = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        int i2 = this.changed;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                ImagesSelectorComponent imagesSelectorComponent = (ImagesSelectorComponent) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The captured flags with bit 1 set force this restarted call to recompose.
                imagesSelectorComponent._previewRender(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
