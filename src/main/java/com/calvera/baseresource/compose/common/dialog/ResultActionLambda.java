/*
 * Runs one of three actions on an untyped target, picked by kind: turn an integer state into a
 * fraction, set a consult form's gender to female, or run a Function0.
 */
package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.MutableState;

import com.calvera.baselibrary.model.base.Gender;
import com.calvera.question.compose.ConsultEditComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultActionLambda implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ResultActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Uses the same scaling as MultiActionLambda, so a state holding 75 yields 0.75f.
                return ((Number) ((MutableState) this.target).getValue()).intValue() / 100.0F;
            case 2: {
                Gender female = Gender.female;
                ((ConsultEditComponent) this.target).getGender().setValue(female);
                return Unit.INSTANCE;
            }
            // There is no case 1. Kind 1, and any value other than 0 or 2, invokes the target as a
            // Function0.
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
