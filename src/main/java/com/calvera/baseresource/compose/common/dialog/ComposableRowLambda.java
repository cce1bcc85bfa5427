package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.calvera.baseresource.compose.common.view.ComposableSingletons$RefreshLayoutKt;
import com.calvera.membership.compose.committee.apply.result.ComposableSingletons$CommitteeApplyResultComponentKt;

import kotlin.jvm.functions.Function3;

/**
 * The kind fixes the type of p1: RowScope for kinds 0 and default, the swipe-refresh type for kind
 * 1. A mismatch throws ClassCastException.
 */
public final class ComposableRowLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public ComposableRowLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                return ComposableSingletons$ImageUploadDialogKt.d((RowScope) p1, (Composer) p2, (Integer) p3);
            case 1:
                return ComposableSingletons$RefreshLayoutKt.a((com.king.ultraswiperefresh.d_2) p1, (Composer) p2, (Integer) p3);
            default:
                return ComposableSingletons$CommitteeApplyResultComponentKt.a((RowScope) p1, (Composer) p2, (Integer) p3);
        }
    }
}
