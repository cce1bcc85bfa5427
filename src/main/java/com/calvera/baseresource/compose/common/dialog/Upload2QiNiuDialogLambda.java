/*
 * Stores dismiss, upload-success and error callbacks, a content lambda and a change mask. It
 * replays ImageUploadDialogKt's Upload2QiNiuDialog call on the Composer it is given.
 */
package com.calvera.baseresource.compose.common.dialog;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Upload2QiNiuDialogLambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    /**
     * Per its declared type, the content lambda takes a Uri and a no-argument callback.
     */
    public final Function2<Uri, Function0<Unit>, Unit> $content;
    public final Function0<Unit> $onDismiss;
    public final Function1<Exception, Unit> $onError;
    /**
     * Per their declared types, onUploaded receives a String and onError an Exception.
     */
    public final Function1<String, Unit> $onUploaded;

    public Upload2QiNiuDialogLambda(Function0 onDismiss, Function1 onUploaded, Function1 onError, Function2 content, int changed) {
        this.$onDismiss = onDismiss;
        this.$onUploaded = onUploaded;
        this.$onError = onError;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Unlike the selector wrappers, no default mask is passed: only the change mask, with bit
        // 0 set.
        ImageUploadDialogKt.Upload2QiNiuDialog(this.$onDismiss, this.$onUploaded, this.$onError, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
