package com.calvera.baseresource.compose.component.images;

import android.content.Intent;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Reports success with the selected images under the "data" extra, then closes the selector.
 */
public final class ImagesSelectResultAction implements Function0 {
    public final ImagesSelectorComponent component;

    public ImagesSelectResultAction(ImagesSelectorComponent component) {
        this.component = component;
    }

    @Override
    public final Object invoke() {
        final ImagesSelectorComponent component = this.component;
        // The list is copied, so later changes to selectedPaths do not alter the delivered
        // result. onResult runs before onClose.
        component.onResult.invoke(Boolean.TRUE, new Intent().putExtra("data", new ArrayList<>(component.selectedPaths)));
        component.onClose.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
