package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.MutableState;

import com.calvera.baselibrary.model.base.Gender;
import com.calvera.baseresource.compose.component.images.ImagesSelectorComponent;
import com.calvera.question.compose.ConsultEditComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * The kind decides both the target's type and the return value. Kinds 0 and default return
 * computed values; the rest return Unit.
 */
public final class MultiActionLambda implements Function0<Object> {
    public final int kind;
    public final Object target;

    public MultiActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Converts a percent held in state to a fraction, for example 75 to 0.75F. The
                // state must hold a non-null Number.
                return ((Number) ((MutableState) this.target).getValue()).intValue() / 100.0F;
            case 1:
                ((ImagesSelectorComponent) this.target).callback.invoke();
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 3: {
                ConsultEditComponent component = (ConsultEditComponent) this.target;
                Gender male = Gender.male;
                component.gender.setValue(male);
                return Unit.INSTANCE;
            }
            default: {
                kotlinx.serialization.internal.m0_2 serializer = (kotlinx.serialization.internal.m0_2) this.target;
                // Builds a descriptor named "kotlin.Unit" of kind OBJECT with no type parameters.
                return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0],
                        new kotlinx.serialization.internal.l0_2(serializer));
            }
        }
    }
}
