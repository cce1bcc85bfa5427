package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for PhotoTypeDialog. It keeps the three type callbacks and both flags so Compose
 * can repeat the call.
 */
public final class PhotoTypeDialogLambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $$default;
    public final Function0<Unit> $onType1;
    public final Function0<Unit> $onType2;
    public final Function0<Unit> $onType3;

    public PhotoTypeDialogLambda(Function0 onType1, Function0 onType2, Function0 onType3, int changed, int defaults) {
        this.$onType1 = onType1;
        this.$onType2 = onType2;
        this.$onType3 = onType3;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The force bit (| 1) makes the restart run. $$default tells the dialog which of the three
        // callbacks to default.
        PhotoTypeDialogKt.PhotoTypeDialog(this.$onType1, this.$onType2, this.$onType3, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
