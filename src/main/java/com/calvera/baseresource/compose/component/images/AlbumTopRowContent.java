/*
 * Draws the album picker's top row through a plain three-argument function object.
 * ImagesSelectorComponent.Render passes it as the Row content, and Row supplies its RowScope and
 * Composer as p1 and p2. Kind 0 hands these on to ImagesSelectorComponent.rowContent.
 */
package com.calvera.baseresource.compose.component.images;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Kind 0 is the album picker's top row; target must be the ImagesSelectorComponent.
 */
public final class AlbumTopRowContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object target;

    public AlbumTopRowContent(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                // The Integer in p3 is passed on unchanged.
                ImagesSelectorComponent.rowContent((ImagesSelectorComponent) target, (RowScope) p1, (Composer) p2, (Integer) p3);
                return kotlin.Unit.INSTANCE;
            // Any other kind draws nothing and only returns Unit.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
