/*
 * Adapts a Function3 call to the result-edit column content by casting the arguments to
 * ColumnScope, Composer and Integer. A wrong argument type throws ClassCastException.
 */
package com.calvera.conference.component.result;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ConfResultEditColumnContent implements Function3 {

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return ComposableSingletons$ConfResultEditComponentKt.columnContent((ColumnScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
    }
}
