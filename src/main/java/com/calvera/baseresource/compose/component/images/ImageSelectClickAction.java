/*
 * Handles a tap on one image in the selector. In single-select mode it returns the path as the
 * result and dismisses. Otherwise it toggles the path in selectedPaths and refuses additions
 * beyond maxCount.
 */
package com.calvera.baseresource.compose.component.images;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageSelectClickAction implements Function0 {
    public final ImagesSelectorComponent component;
    public final boolean selected;
    public final String path;

    public ImageSelectClickAction(ImagesSelectorComponent component, boolean selected, String path) {
        this.component = component;
        this.selected = selected;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        if (this.component.singleSelect.getValue()) {
            // The result Intent carries the path under the extra key data, and onResult gets true
            // before onDismiss runs.
            Intent intent = new Intent();
            intent.putExtra("data", this.path);
            this.component.onResult.invoke(Boolean.TRUE, intent);
            this.component.onDismiss.invoke();
        } else if (this.selected) {
            this.component.selectedPaths.remove(this.path);
        } else if (this.component.selectedPaths.size() >= this.component.maxCount.getValue()) {
            this.component.showMessage.invoke("最多上传" + this.component.maxCount.getValue() + "张图片");
        } else {
            this.component.selectedPaths.add(this.path);
        }
        return Unit.INSTANCE;
    }
}
