/*
 * Runs one of four actions on an untyped target, picked by kind. It can read an integer state as a
 * fraction, call an image selector's back handler, run a plain Function0, or set a consult form's
 * gender to male.
 */
package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.MutableState;

import com.calvera.baselibrary.model.base.Gender;
import com.calvera.baseresource.compose.component.images.ImagesSelectorComponent;
import com.calvera.question.compose.ConsultEditComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The kind decides both the target's type and the return value. Kind 0 returns a computed value;
 * the rest return Unit.
 */
public final class MultiActionLambda implements Function0<Object> {
    public final int kind;
    public final Object target;

    public MultiActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Reads the state as a Number and divides by 100.0F, so 250 becomes 2.5f. The
                // float literal keeps the fraction that integer division would drop.
                return ((Number) ((MutableState) this.target).getValue()).intValue() / 100.0F;
            case 1:
                ((ImagesSelectorComponent) this.target).getOnBack().invoke();
                return Unit.INSTANCE;
            // The default label sits before case 3, but Java still matches case 3 explicitly. Only
            // kind 2 and values outside 0 to 3 reach this branch.
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 3: {
                Gender male = Gender.male;
                ((ConsultEditComponent) this.target).getGender().setValue(male);
                return Unit.INSTANCE;
            }
        }
    }
}
