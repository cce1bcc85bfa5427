/*
 * Restart wrapper for ImageUploadDialogKt.UploadImageDialog. It holds the image Uri, the dismiss,
 * upload and error callbacks, a content lambda and the change mask, and calls the dialog again
 * with them.
 */
package com.calvera.baseresource.compose.common.dialog;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UploadImageDialogLambda implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final Function2 content;
    /**
     * The same Uri is used on every replay, so a different image needs a new wrapper instance.
     */
    public final Uri imageUri;
    public final Function0 onDismiss;
    /**
     * Raw Function types, unlike the typed fields of the sibling upload wrapper. Argument types
     * are checked only when the dialog calls them.
     */
    public final Function1 onError;
    public final Function1 onUploaded;

    public UploadImageDialogLambda(Uri imageUri, Function0 onDismiss, Function1 onUploaded, Function1 onError, Function2 content, int changed) {
        this.imageUri = imageUri;
        this.onDismiss = onDismiss;
        this.onUploaded = onUploaded;
        this.onError = onError;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Only the change mask is passed, with bit 0 set; there is no default mask.
        ImageUploadDialogKt.UploadImageDialog(this.imageUri, this.onDismiss, this.onUploaded, this.onError, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
