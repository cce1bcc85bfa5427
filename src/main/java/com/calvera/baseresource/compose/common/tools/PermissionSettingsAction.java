/*
 * Runs when the user chooses to open settings from the permission dialog. It bumps the launcher's
 * flag counter, hides the dialog through settingsDialogState, then starts the system app details
 * settings screen for this app.
 */
package com.calvera.baseresource.compose.common.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionSettingsAction implements Function0 {
    public final Context context;
    public final MutableState launcherState;
    public final MutableState settingsDialogState;

    public PermissionSettingsAction(Context context, MutableState launcherState, MutableState settingsDialogState) {
        this.context = context;
        this.launcherState = launcherState;
        this.settingsDialogState = settingsDialogState;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        MutableState launcherState = this.launcherState;
        MutableState settingsDialogState = this.settingsDialogState;
        // The same counter bump as on dismiss, done before the settings screen is started.
        PermissionLauncher launcher = (PermissionLauncher) launcherState.getValue();
        launcher.setFlag(launcher.getFlag() + 1);
        settingsDialogState.setValue(Boolean.FALSE);
        // The data Uri is built with the package scheme, this app's own package name and no
        // fragment; the APPLICATION_DETAILS_SETTINGS action uses it to pick the app.
        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
        return Unit.INSTANCE;
    }
}
