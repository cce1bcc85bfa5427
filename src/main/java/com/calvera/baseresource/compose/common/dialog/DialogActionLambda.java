/*
 * Runs a stored callback when invoked, and kind tells how to read the untyped target. It is either
 * used as a Function0 itself, or read as a CommitteeApplyEditComponent whose callback field is
 * invoked.
 */
package com.calvera.baseresource.compose.common.dialog;

import com.calvera.membership.compose.committee.apply.edit.CommitteeApplyEditComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionLambda implements Function0<Unit> {
    public final int kind;
    /**
     * The target must match the kind. A mismatch shows up as a ClassCastException only when invoke
     * runs.
     */
    public final Object target;

    public DialogActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((CommitteeApplyEditComponent) this.target).callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
