/*
 * Runs when the permission settings dialog is dismissed. It bumps the flag counter on the
 * PermissionLauncher held in launcherState and sets settingsDialogState to false, without opening
 * settings.
 */
package com.calvera.baseresource.compose.common.tools;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionDismissAction implements Function0 {
    public final MutableState launcherState;
    public final MutableState settingsDialogState;

    public PermissionDismissAction(MutableState launcherState, MutableState settingsDialogState) {
        this.launcherState = launcherState;
        this.settingsDialogState = settingsDialogState;
    }

    @Override
    public final Object invoke() {
        MutableState launcherState = this.launcherState;
        MutableState settingsDialogState = this.settingsDialogState;
        // The launcher is read from the state at call time, so whichever launcher the state holds
        // then is updated; a flag of 2 becomes 3.
        PermissionLauncher launcher = (PermissionLauncher) launcherState.getValue();
        launcher.setFlag(launcher.getFlag() + 1);
        settingsDialogState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
