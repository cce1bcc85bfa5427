/*
 * Clears an EditorInfo's hint locales by setting the field to null.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoHintClearer {
    public static void clearHintLocales(EditorInfo info) {
        info.hintLocales = null;
    }
}
