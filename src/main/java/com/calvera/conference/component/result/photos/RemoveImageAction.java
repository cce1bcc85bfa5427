/*
 * Removes the image at the given index from one speaker photo's image list. It looks the list up
 * through getImages on every call and returns Unit.
 */
package com.calvera.conference.component.result.photos;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoveImageAction implements Function1 {
    public final ConfResultYcManagerComponent.SpeakerPhotoVM $speakerPhoto;

    public RemoveImageAction(ConfResultYcManagerComponent.SpeakerPhotoVM speakerPhotoVM) {
        this.$speakerPhoto = speakerPhotoVM;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int intValue = ((Integer) indexArg).intValue();
        this.$speakerPhoto.getImages().remove(intValue);
        return Unit.INSTANCE;
    }
}
