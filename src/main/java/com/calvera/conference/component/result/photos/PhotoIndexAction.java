/*
 * Index-taking action whose meaning depends on a selector fixed at construction. Selectors 0 and 1
 * remove the entry at the given index from the images of one of two components and return Unit.
 * Any other value returns a String instead, made by joining two entries at that index of the
 * captured object with a colon and a space.
 */
package com.calvera.conference.component.result.photos;

import com.calvera.membership.compose.committee.apply.recommend.RecommendTableImagesComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.d_2;

public final class PhotoIndexAction implements Function1 {
    public final int $switch_field;
    /**
     * Typed as Object because its runtime type depends on the selector. If the type does not match
     * the selector, the cast throws ClassCastException.
     */
    public final Object $this_apply;

    public PhotoIndexAction(Object target, int switchField) {
        this.$switch_field = switchField;
        this.$this_apply = target;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int switchField = this.$switch_field;
        int intValue = ((Integer) indexArg).intValue();
        // Shared class: the selector decides how the captured object is used.
        switch (switchField) {
            case 0:
                ((ConfResultYcManagerComponent) this.$this_apply).images.remove(intValue);
                return Unit.INSTANCE;
            case 1:
                ((RecommendTableImagesComponent) this.$this_apply).images.remove(intValue);
                return Unit.INSTANCE;
            default:
                d_2 descriptor = (d_2) this.$this_apply;
                return descriptor.f[intValue] + ": " + descriptor.g[intValue].f();
        }
    }
}
