/*
 * Restart lambda for one image item. When Compose calls it with a composer, it re-runs
 * ImageItemView on the component for the captured uri.
 */
package com.calvera.baseresource.compose.component.images;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageItemViewRenderer implements Function2 {
    public final ImagesSelectorComponent component;
    public final Uri uri;
    public final int changed;

    public ImageItemViewRenderer(ImagesSelectorComponent component, Uri uri, int changed) {
        this.component = component;
        this.uri = uri;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The changed flags captured at creation get their lowest bit set before going through
        // updateChangedFlags. The incoming changed argument is only unboxed and not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.component.ImageItemView(this.uri, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
