/*
 * Builds a one-shot vibration of the given milliseconds at the device's default amplitude.
 */
package androidx.compose.ui.graphics;

import android.os.VibrationEffect;

public final class VibrationEffectFactory {
    public static VibrationEffect createOneShot(long durationMillis) {
        return VibrationEffect.createOneShot(durationMillis, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
