/*
 * Restart wrapper for SingleSelectorDialog2. It stores the items, selection callbacks, selected
 * value, dismiss handler, two content lambdas and both masks, and calls the dialog again with them
 * on the Composer it is given.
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
import kotlin.jvm.functions.Function4;

public final class SingleSelectorDialog2Lambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $$default;
    /**
     * Raw Function types, so nothing is checked at compile time. The content lambdas must take the
     * arguments that SingleSelectorDialog2 supplies, or the call fails at run time.
     */
    public final Function4 $itemContent;
    public final List $items;
    public final Function3 $optionContent;
    public final Function0 $onDismiss;
    public final Function1 $onSelectionChanged;
    public final Function1 $onSelected;
    /**
     * A boxed Integer, so null can be stored and passed on as is.
     */
    public final Integer $selectedValue;

    public SingleSelectorDialog2Lambda(List items, Function1 onSelected, Integer selectedValue, Function0 onDismiss, Function1 onSelectionChanged, Function3 optionContent, Function4 itemContent, int changed, int defaults) {
        this.$items = items;
        this.$onSelected = onSelected;
        this.$selectedValue = selectedValue;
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
        // The change mask gets bit 0 before updateChangedFlags, and the default mask passes
        // unchanged. Arguments follow the constructor order, because SingleSelectorDialog2 reads
        // them by position.
        SingleSelectorDialog2Kt.SingleSelectorDialog2(this.$items, this.$onSelected, this.$selectedValue, this.$onDismiss, this.$onSelectionChanged, this.$optionContent, this.$itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
