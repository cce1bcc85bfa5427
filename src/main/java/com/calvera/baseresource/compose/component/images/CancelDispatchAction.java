/*
 * Cancel handler chosen by type. 0 treats target as a Function1 and passes it false. Any other
 * value treats target as a CommitteeApplyResultComponent and calls its onDismiss.
 */
package com.calvera.baseresource.compose.component.images;

import com.calvera.membership.compose.committee.apply.result.CommitteeApplyResultComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelDispatchAction implements Function0 {
    public final int type;
    public final Object target;

    public CancelDispatchAction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.target;
        // The target must match the type given at construction, or the cast throws a
        // ClassCastException at call time.
        switch (i) {
            case 0:
                ((Function1) obj).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((CommitteeApplyResultComponent) obj).onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
