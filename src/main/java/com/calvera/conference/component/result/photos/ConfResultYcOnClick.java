/*
 * Click handler that calls the photo component's onBack callback and returns Unit. It reads onBack
 * only when it is invoked.
 */
package com.calvera.conference.component.result.photos;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfResultYcOnClick implements Function0 {
    public final ConfResultYcManagerComponent $component;

    public ConfResultYcOnClick(ConfResultYcManagerComponent confResultYcManagerComponent) {
        this.$component = confResultYcManagerComponent;
    }

    @Override
    public final Object invoke() {
        this.$component.onBack.invoke();
        return Unit.INSTANCE;
    }
}
