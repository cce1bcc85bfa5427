/*
 * Zero-argument action that starts the photo-result commit. Each invoke builds a new commit body
 * carrying the captured component and context, hands it with the captured scope to the coroutine
 * builder, and returns Unit without waiting for the commit.
 */
package com.calvera.conference.component.result.photos;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.i0;

public final class ConfResultYcCommitLaunch implements Function0 {
    /**
     * The context is only handed on to the commit body; this class never uses it directly.
     */
    public final Context $context;
    public final CoroutineScope $scope;
    public final ConfResultYcManagerComponent $this_Render;

    public ConfResultYcCommitLaunch(CoroutineScope scope, ConfResultYcManagerComponent confResultYcManagerComponent, Context context) {
        this.$scope = scope;
        this.$this_Render = confResultYcManagerComponent;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.scheduling.b_2 scheduler = i0.a;
        kotlinx.coroutines.scheduling.a_2 dispatcher = kotlinx.coroutines.scheduling.a_2.a;
        // Start the commit coroutine in the captured scope.
        kotlinx.coroutines.f.c(this.$scope, dispatcher, null, new ConfResultYcManagerComponent$Render$commitResult$1$1$1(this.$this_Render, this.$context, null), 2);
        return Unit.INSTANCE;
    }
}
