package com.calvera.baseresource.compose.component.images;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calvera.baseresource.compose.Component;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a Render call. Type 0 re-renders a SinglePhotoSelectorComponent.
 */
public final class SinglePhotoRenderer implements Function2 {
    public final int type;
    public final Component component;
    public final int changed;

    public SinglePhotoRenderer(Component component, int i, int i2) {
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
                SinglePhotoSelectorComponent singlePhotoSelectorComponent = (SinglePhotoSelectorComponent) component;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in 1 sets the force bit, so the restarted Render recomposes instead of
                // skipping.
                singlePhotoSelectorComponent.Render(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
