/*
 * Returns an Optional's value, or null when the Optional is empty.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.Optional;

public final class OptionalUnwrapper {
    public static Object orNull(Optional optional) {
        return optional.orElse(null);
    }
}
