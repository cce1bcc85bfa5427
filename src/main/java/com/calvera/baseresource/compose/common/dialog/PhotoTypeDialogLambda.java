/*
 * Keeps the three callbacks and two masks of a PhotoTypeDialog call so Compose can restart that
 * call, replaying it on the Composer it is handed.
 */
package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PhotoTypeDialogLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Change mask from the first call. On replay only bit 0 is forced on, and defaults is passed
     * through untouched.
     */
    public final int changed;
    public final int defaults;
    /**
     * The callback for the camera choice; the next two fields cover the album choice and
     * dismissal. All three are passed by position, so their order must match PhotoTypeDialog's
     * parameters.
     */
    public final Function0<Unit> onCameraSelected;
    public final Function0<Unit> onAlbumSelected;
    public final Function0<Unit> onDismissRequest;

    public PhotoTypeDialogLambda(Function0 onCameraSelected, Function0 onAlbumSelected, Function0 onDismissRequest, int changed, int defaults) {
        this.onCameraSelected = onCameraSelected;
        this.onAlbumSelected = onAlbumSelected;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The force bit (| 1) makes the restart run. defaults tells the dialog which of the three
        // callbacks to default.
        PhotoTypeDialogKt.PhotoTypeDialog(this.onCameraSelected, this.onAlbumSelected, this.onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
