package com.calvera.baseresource.compose.component.images;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.o2_2;
import com.google.android.exoplayer2.util.ListenerSet;

import kotlin.jvm.functions.Function2;

/**
 * Acts either as an activity result callback with a Function2 target or as a ListenerSet event
 * with an o2_2 target. The mismatched method throws ClassCastException.
 */
public final class MultiPhotoResultCallback implements ActivityResultCallback, ListenerSet.Event {
    public final Object target;

    public MultiPhotoResultCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        MultiPhotoScope.MultiPhotoUploadScope.onActivityResult((kotlin.jvm.functions.Function2) target, (ActivityResult) result);
    }

    @Override
    public void invoke(Object listener) {
        // Each listener receives the target's n as its new playback parameters.
        o2_2 playBack = (o2_2) target;
        ((Player.Listener) listener).onPlaybackParametersChanged(playBack.n);
    }
}
