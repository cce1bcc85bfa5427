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

    public MultiPhotoRenderer(Component component, int i, int i2) {
        this.type = i2;
        this.component = component;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        int i2 = this.changed;
        Component component = this.component;
        switch (i) {
            case 0:
                MultiPhotoSelectorComponent multiPhotoSelectorComponent = (MultiPhotoSelectorComponent) component;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                multiPhotoSelectorComponent.Render(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
