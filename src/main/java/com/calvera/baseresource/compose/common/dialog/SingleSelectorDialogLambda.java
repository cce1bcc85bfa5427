/*
 * Restart wrapper for SingleSelectorDialog. It captures the title, options, the selected, dismiss
 * and selection-changed callbacks, two content lambdas and both masks, then calls the dialog again
 * with them.
 */
package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SingleSelectorDialogLambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $$default;
    /**
     * Function3 here, and optionContent is Function2. Each is one arity lower than its counterpart
     * in SingleSelectorDialog2Lambda, so the two wrappers' lambdas are not interchangeable.
     */
    public final Function3 $itemContent;
    public final List $options;
    public final Function2 $optionContent;
    public final Function0 $onDismiss;
    public final Function1 $onOptionSelected;
    public final Function1 $onSelectionChanged;
    /**
     * The title leads the replayed argument list; the other selector wrapper has no title and
     * starts with its items.
     */
    public final String $title;

    public SingleSelectorDialogLambda(String title, List options, Function1 onOptionSelected, Function0 onDismiss, Function1 onSelectionChanged, Function2 optionContent, Function3 itemContent, int changed, int defaults) {
        this.$title = title;
        this.$options = options;
        this.$onOptionSelected = onOptionSelected;
        this.$onDismiss = onDismiss;
        this.$onSelectionChanged = onSelectionChanged;
        this.$optionContent = optionContent;
        this.$itemContent = itemContent;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Bit 0 of the change mask is set before updateChangedFlags; the default mask is forwarded
        // as stored. Argument order must match SingleSelectorDialog's parameters.
        SingleSelectorDialogKt.SingleSelectorDialog(this.$title, this.$options, this.$onOptionSelected, this.$onDismiss, this.$onSelectionChanged, this.$optionContent, this.$itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
