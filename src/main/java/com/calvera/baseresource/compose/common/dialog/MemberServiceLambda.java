/*
 * Yields a value on demand, chosen by kind: Unit for kind 0, otherwise the MemberService returned
 * by Companion.getInstance().
 */
package com.calvera.baseresource.compose.common.dialog;

import com.calvera.membership.data.MemberService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MemberServiceLambda implements Function0<Object> {
    public final int kind;

    public MemberServiceLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The lookup happens on each invoke; nothing is cached in this object.
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return MemberService.Companion.getInstance();
        }
    }
}
