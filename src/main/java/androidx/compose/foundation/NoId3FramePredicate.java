/*
 * Rejects every ID3 frame when given to an Id3Decoder, because evaluate returns false whatever the
 * version and frame id. The static helpers hash a Dp value, wrap one string in a new Bundle, and
 * append two ints to a SparseArray.
 */
package androidx.compose.foundation;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.compose.ui.unit.Dp;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public final class NoId3FramePredicate implements Id3Decoder.FramePredicate {
    /**
     * One hash step for a Dp: its hash plus the running value, times the multiplier. Int overflow
     * wraps.
     */
    public static final int a(float f, int offset, int multiplier) {
        // With Dp hash h, an offset of 0 and a multiplier of 31, this step gives h * 31.
        return (Dp.hashCode_impl(f) + offset) * multiplier;
    }

    public static Bundle b(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * SparseArray.append is cheapest when keys arrive in ascending order, so firstKey below
     * secondKey avoids reordering.
     */
    public static void c(int firstValue, SparseArray sparseArray, int firstKey, int secondValue, int secondKey) {
        sparseArray.append(firstKey, Integer.valueOf(firstValue));
        sparseArray.append(secondKey, Integer.valueOf(secondValue));
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
