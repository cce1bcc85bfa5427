/*
 * Zero-argument action that starts the result-edit commit. Each invoke builds a fresh commit body
 * bound to the captured component and hands it, with the captured scope, to the coroutine builder.
 * It returns Unit at once and does not wait for the commit to finish.
 */
package com.calvera.conference.component.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.i0;

public final class ConfResultEditCommitLaunch implements Function0 {
    public final CoroutineScope $scope;
    /**
     * The component is passed only to the commit body; this class reads nothing from it.
     */
    public final ConfResultEditComponent $this_ConfResultView;

    public ConfResultEditCommitLaunch(CoroutineScope scope, ConfResultEditComponent confResultEditComponent) {
        this.$scope = scope;
        this.$this_ConfResultView = confResultEditComponent;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.scheduling.b_2 scheduler = i0.a;
        kotlinx.coroutines.scheduling.a_2 dispatcher = kotlinx.coroutines.scheduling.a_2.a;
        // Start the commit coroutine in the captured scope.
        kotlinx.coroutines.f.c(this.$scope, dispatcher, null, new ConfResultEditComponent$ConfResultView$commitResult$1$1$1(this.$this_ConfResultView, null), 2);
        return Unit.INSTANCE;
    }
}
