/*
 * Supplies the content of a Compose button row through one Function3 whose behavior is fixed by an
 * integer chosen at construction. Each invoke casts its three arguments to a RowScope, a Composer
 * and an int mask and hands them to one of two shared content functions. A selector of 0 picks the
 * result-edit row content, and any other value picks the common button content.
 */
package com.calvera.conference.component.result;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.calvera.baseresource.compose.common.buttons.ComposableSingletons$SimpleButtonViewKt;

import kotlin.jvm.functions.Function3;

public final class ButtonRowContent implements Function3 {
    public final int $switch_field;

    public ButtonRowContent(int switchField) {
        this.$switch_field = switchField;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int switchField = this.$switch_field;
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Shared class: the selector picks which row content to render.
        switch (switchField) {
            case 0:
                return ComposableSingletons$ConfResultEditComponentKt.rowContent(rowScope, composer, intValue);
            // Every selector other than 0, negatives included, lands here.
            default:
                return ComposableSingletons$SimpleButtonViewKt.buttonContent(rowScope, composer, intValue);
        }
    }
}
