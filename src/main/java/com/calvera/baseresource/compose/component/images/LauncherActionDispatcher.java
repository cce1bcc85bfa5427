/*
 * Turns a click into a no-argument function. MultiPhotoSelectorComponent passes its camera and
 * album permission launchers with kind 0, so a choice in the type dialog starts that permission
 * request.
 */
package com.calvera.baseresource.compose.component.images;

import com.calvera.baseresource.compose.common.tools.PermissionLauncher;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 launches a PermissionLauncher, and any other kind runs an optional Function0.
 */
public final class LauncherActionDispatcher implements Function0 {
    public final Object target;
    public final int kind;

    /**
     * The argument order is (target, kind), the reverse of the field order.
     */
    public LauncherActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 needs a non-null PermissionLauncher target; any other type fails the cast.
            case 0:
                ((PermissionLauncher) target).launch();
                return kotlin.Unit.INSTANCE;
            default:
            {
                final Function0 action0 = (Function0) target;
                // Only this branch accepts a null target, and null does nothing.
                if (action0 != null) {
                    action0.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
