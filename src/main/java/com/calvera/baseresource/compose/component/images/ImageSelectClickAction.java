package com.calvera.baseresource.compose.component.images;

import android.content.Intent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Click on one image in the picker; selected tells whether path is already chosen.
 */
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
        ImagesSelectorComponent imagesSelectorComponent = this.component;
        State<Integer> state = imagesSelectorComponent.maxCount;
        boolean booleanValue = ((Boolean) imagesSelectorComponent.singleSelect.getValue()).booleanValue();
        SnapshotStateList<String> snapshotStateList = imagesSelectorComponent.selectedPaths;
        // Single select returns the path at once as the "data" extra and closes, ignoring the
        // selection list and the limit.
        if (booleanValue) {
            Function2 function2 = imagesSelectorComponent.onResult;
            Boolean bool = Boolean.TRUE;
            Intent intent = new Intent();
            intent.putExtra("data", this.path);
            function2.invoke(bool, intent);
            imagesSelectorComponent.onDismiss.invoke();
        } else if (this.selected) {
            // A click on an already chosen image deselects it.
            snapshotStateList.remove(this.path);
        } else if (snapshotStateList.size() >= ((Number) state.getValue()).intValue()) {
            imagesSelectorComponent.showMessage.invoke("最多上传" + ((Number) state.getValue()).intValue() + "张图片");
        } else {
            snapshotStateList.add(this.path);
        }
        return Unit.INSTANCE;
    }
}
