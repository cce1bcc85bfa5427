package com.calvera.baseresource.compose.component.images;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import kotlin.jvm.functions.Function2;

/**
 * Implements two unrelated interfaces. target is a Function2 for result callbacks and a
 * BottomSheetDragHandleView for accessibility commands. Calling the method that does not match the
 * target throws ClassCastException.
 */
public final class ResultAndAccessibilityCallback implements ActivityResultCallback, AccessibilityViewCommand {
    public final Object target;

    public ResultAndAccessibilityCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        SinglePhotoScope.SinglePhotoUploadScope.onActivityResult((kotlin.jvm.functions.Function2) target, (androidx.activity.result.ActivityResult) result);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Returns whatever the handle view reports as handled.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) target, view, arguments);
    }
}
