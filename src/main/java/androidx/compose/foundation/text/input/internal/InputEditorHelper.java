/*
 * Holds two static shims: one assigns an EditorInfo's hint locales, the other cancels a
 * CompletableFuture.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import java.util.concurrent.CompletableFuture;

public final class InputEditorHelper {
    public static void setHintLocales(EditorInfo info, LocaleList hintLocales) {
        info.hintLocales = hintLocales;
    }

    public static void cancelFuture(CompletableFuture future) {
        // CompletableFuture ignores the interrupt flag, so false changes nothing.
        future.cancel(false);
    }
}
