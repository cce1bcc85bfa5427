/*
 * Click handler that calls the component's onBack callback and returns Unit. It reads the field at
 * the moment of the click, not at construction.
 */
package com.calvera.conference.component.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfResultEditOnClick implements Function0 {
    public final ConfResultEditComponent $component;

    public ConfResultEditOnClick(ConfResultEditComponent confResultEditComponent) {
        this.$component = confResultEditComponent;
    }

    @Override
    public final Object invoke() {
        this.$component.onBack.invoke();
        return Unit.INSTANCE;
    }
}
