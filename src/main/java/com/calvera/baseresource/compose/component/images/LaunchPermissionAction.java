/*
 * Starts a permission request by calling launch on the PermissionLauncher captured at
 * construction. It always uses that same instance rather than reading one from state.
 */
package com.calvera.baseresource.compose.component.images;

import com.calvera.baseresource.compose.common.tools.PermissionLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchPermissionAction implements Function0 {
    public final PermissionLauncher launcher;

    public LaunchPermissionAction(PermissionLauncher permissionLauncher) {
        this.launcher = permissionLauncher;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch();
        return Unit.INSTANCE;
    }
}
