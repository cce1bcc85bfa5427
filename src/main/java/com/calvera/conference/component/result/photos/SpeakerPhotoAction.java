/*
 * Zero-argument action shared by two screens through a selector. A selector of 0 removes the
 * captured speaker photo from the result component's speakerPhotos. Any other value sets the state
 * of the captured field's key to true on a committee-apply edit component.
 */
package com.calvera.conference.component.result.photos;

import com.calvera.baseresource.compose.Component;
import com.calvera.membership.compose.committee.apply.edit.CommitteeApplyEditComponent;
import com.calvera.membership.compose.committee.apply.edit.EditFieldItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpeakerPhotoAction implements Function0 {
    public final int $switch_field;
    public final Component $component;
    /**
     * Typed as Object because what it holds depends on the selector: a SpeakerPhotoVM for 0 and an
     * EditFieldItem otherwise. A mismatch throws ClassCastException.
     */
    public final Object $speakerPhoto;

    public SpeakerPhotoAction(Component component, Object speakerPhoto, int switchField) {
        this.$switch_field = switchField;
        this.$component = component;
        this.$speakerPhoto = speakerPhoto;
    }

    @Override
    public final Object invoke() {
        int switchField = this.$switch_field;
        // Shared class: the selector decides which component the action belongs to.
        switch (switchField) {
            case 0:
                ConfResultYcManagerComponent confResultYcManagerComponent = (ConfResultYcManagerComponent) this.$component;
                ConfResultYcManagerComponent.SpeakerPhotoVM speakerPhotoVM = (ConfResultYcManagerComponent.SpeakerPhotoVM) this.$speakerPhoto;
                // The view model is passed as an object, not an int, so this removes a matching
                // element rather than a position.
                confResultYcManagerComponent.speakerPhotos.remove(speakerPhotoVM);
                return Unit.INSTANCE;
            default:
                ((CommitteeApplyEditComponent) this.$component).getFieldState(((EditFieldItem) this.$speakerPhoto).key).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
