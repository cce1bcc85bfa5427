/*
 * Holds every argument of a SimpleInputDialog call (texts, callbacks, keyboard and dialog options)
 * plus the change and default masks. It replays the call on the supplied Composer when Compose
 * restarts it.
 */
package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SimpleInputDialogLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Change mask from the original call; only its bit 0 is forced on at replay.
     */
    public final int changed;
    /**
     * Passed to SimpleInputDialog unchanged on every replay.
     */
    public final int defaults;
    public final DialogProperties dialogProperties;
    public final String hint;
    public final String initialValue;
    public final KeyboardOptions keyboardOptions;
    public final Function0<Unit> onConfirm;
    public final Function1<String, Unit> onValueChanged;
    public final String title;

    public SimpleInputDialogLambda(String title, String initialValue, String hint, Function0 onConfirm, KeyboardOptions keyboardOptions, DialogProperties dialogProperties, Function1 onValueChanged, int changed, int defaults) {
        this.title = title;
        this.initialValue = initialValue;
        this.hint = hint;
        this.onConfirm = onConfirm;
        this.keyboardOptions = keyboardOptions;
        this.dialogProperties = dialogProperties;
        this.onValueChanged = onValueChanged;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Arguments go out in the constructor's order. Three are Strings, so swapping any of them
        // would still compile but would hand a value to the wrong parameter.
        SimpleInputDialogKt.SimpleInputDialog(this.title, this.initialValue, this.hint, this.onConfirm, this.keyboardOptions, this.dialogProperties, this.onValueChanged, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
