/*
 * Dispatches one of three actions by type. 0 launches a PermissionLauncher, 1 sets a MutableState
 * to false, and any other value invokes target as a Function0.
 */
package com.calvera.baseresource.compose.component.images;

import androidx.compose.runtime.MutableState;

import com.calvera.baseresource.compose.common.tools.PermissionLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImagesActionDispatcher implements Function0 {
    public final int type;
    public final Object target;

    public ImagesActionDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((PermissionLauncher) this.target).launch();
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Only this branch allows a null target. A null target for type 0 or 1 throws when
                // invoked.
                Function0 function0 = (Function0) this.target;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
