/*
 * Zero-argument action whose effect depends on kind, with the target cast when it runs. The four
 * effects are: run a Function0, call a Function1 with false, append a fresh SpeakerPhotoVM to a
 * component's speakerPhotos, or set a MutableState to false.
 */
package com.calvera.baseresource.compose.common.dialog;

import androidx.compose.runtime.MutableState;

import com.calvera.conference.component.result.photos.ConfResultYcManagerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogCallbackLambda implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public DialogCallbackLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ((ConfResultYcManagerComponent) this.target).speakerPhotos.add(new ConfResultYcManagerComponent.SpeakerPhotoVM(null, 1, null));
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
