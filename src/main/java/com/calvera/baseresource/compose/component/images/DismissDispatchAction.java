/*
 * Dismiss handler chosen by type. 0 runs target as a plain Function0. Any other value calls
 * onDismiss on target as a RecommendTableImagesComponent.
 */
package com.calvera.baseresource.compose.component.images;

import com.calvera.membership.compose.committee.apply.recommend.RecommendTableImagesComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDispatchAction implements Function0 {
    public final int type;
    public final Object target;

    public DismissDispatchAction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.target;
        // A target whose class does not match its type fails the cast when invoked, not when
        // constructed.
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                ((RecommendTableImagesComponent) obj).onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
