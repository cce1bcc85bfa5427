/*
 * Wraps the slice of a double array from fromIndex up to, but not including, toIndex in a
 * Spliterator.OfDouble reporting ordered and immutable.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.Spliterator;
import java.util.Spliterators;

public final class DoubleSpliteratorFactory {
    public static Spliterator.OfDouble create(double[] array, int fromIndex, int toIndex) {
        return Spliterators.spliterator(array, fromIndex, toIndex, Spliterator.ORDERED | Spliterator.IMMUTABLE);
    }
}
