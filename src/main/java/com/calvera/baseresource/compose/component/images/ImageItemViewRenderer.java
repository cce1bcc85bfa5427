package com.calvera.baseresource.compose.component.images;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ImageItemView of one image, re-invoked with the same uri and the captured
 * flags.
 */
public final class ImageItemViewRenderer implements Function2 {
    public final ImagesSelectorComponent component;
    public final Uri uri;
    public final int changed;

    public ImageItemViewRenderer(ImagesSelectorComponent imagesSelectorComponent, Uri uri, int i) {
        this.component = imagesSelectorComponent;
        this.uri = uri;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImagesSelectorComponent imagesSelectorComponent = this.component;
        Uri uri = this.uri;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 forces the restarted call to recompose rather than skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        imagesSelectorComponent.ImageItemView(uri, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
