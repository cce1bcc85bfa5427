/*
 * Keeps the arguments of one ApplePickerColumn call so Compose can run that call again on restart.
 * invoke replays it on the Composer it is given, using the stored items, selected index, selection
 * callback and modifier.
 */
package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ApplePickerColumnLambda implements Function2<Composer, Integer, Unit> {
    /**
     * $changed and $changed1 are the two change masks from the first call. Only $changed gets bit
     * 0 set on replay; $changed1 is passed through as is.
     */
    public final int $changed;
    public final int $changed1;
    public final Modifier $modifier;
    public final Function1<Integer, Unit> $onSelected;
    public final int $selectedIndex;
    public final List<String> $items;

    public ApplePickerColumnLambda(List items, int selectedIndex, Function1 onSelected, Modifier modifier, int changed, int changed1) {
        this.$items = items;
        this.$selectedIndex = selectedIndex;
        this.$onSelected = onSelected;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Bit 0 of the first mask is set before updateChangedFlags runs, and the second mask goes
        // out unchanged. The Integer argument is not forwarded.
        AppleDatePickerDialogKt.ApplePickerColumn(this.$items, this.$selectedIndex, this.$onSelected, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
