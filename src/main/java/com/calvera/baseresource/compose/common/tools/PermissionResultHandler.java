/*
 * Handles the result of a runtime permission request for one permission. A grant is reported
 * through onResult as true. A denial either shows the settings dialog, by setting
 * settingsDialogState to true, or reports false. Which one depends on whether the context is an
 * Activity and whether a rationale should be shown.
 */
package com.calvera.baseresource.compose.common.tools;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.core.app.ActivityCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler implements Function1 {
    public final Function1 onResult;
    public final Context context;
    public final String permission;
    public final MutableState settingsDialogState;

    public PermissionResultHandler(Function1 onResult, Context context, String permission, MutableState settingsDialogState) {
        this.onResult = onResult;
        this.context = context;
        this.permission = permission;
        this.settingsDialogState = settingsDialogState;
    }

    @Override
    public final Object invoke(Object granted) {
        // The argument must be a Boolean, or the cast throws.
        if (((Boolean) granted).booleanValue()) {
            this.onResult.invoke(Boolean.TRUE);
        } else {
            Context context = this.context;
            // shouldShowRequestPermissionRationale needs an Activity, so any other Context reports
            // the denial as false directly.
            if (context instanceof Activity) {
                // No rationale to show means the permission was permanently denied: offer the settings dialog
                if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, this.permission)) {
                    // onResult is not called on this path.
                    this.settingsDialogState.setValue(Boolean.TRUE);
                } else {
                    this.onResult.invoke(Boolean.FALSE);
                }
            } else {
                this.onResult.invoke(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
