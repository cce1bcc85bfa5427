/*
 * Rebuilds a subtitle Cue from a Bundle and also serves as a listener event. fromBundle checks the
 * known Cue keys one at a time, copies each present value onto a fresh Cue.Builder and builds the
 * Cue at the end. Paired values, such as line with line type and text size with its type, are only
 * applied together. The window colour depends on a separate flag. The static helper a is one step
 * of a hash over a Color.
 */
package androidx.compose.foundation;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;

import androidx.compose.ui.graphics.Color;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CueCreator implements Bundleable.Creator, ListenerSet.Event {
    /**
     * One hash step for a color: its hash plus the running value, times the multiplier. Int
     * overflow wraps.
     */
    public static final int a(long color, int offset, int multiplier) {
        // With colour hash h, a(c, 1, 31) gives (h + 1) * 31. Passing each result in as the next
        // offset chains several fields into one hash.
        return (Color.hashCode_impl(color) + offset) * multiplier;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        Cue.Builder builder = new Cue.Builder();
        // Each field is set only when its key is present, so absent keys keep the Cue.Builder
        // defaults.
        CharSequence charSequence = bundle.getCharSequence(Cue.FIELD_TEXT);
        if (charSequence != null) {
            builder.setText(charSequence);
        }
        // getSerializable returns null for an absent key, so both alignments fall through to the
        // builder's defaults.
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.FIELD_TEXT_ALIGNMENT);
        if (alignment != null) {
            builder.setTextAlignment(alignment);
        }
        Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Cue.FIELD_MULTI_ROW_ALIGNMENT);
        if (multiRowAlignment != null) {
            builder.setMultiRowAlignment(multiRowAlignment);
        }
        // The Bitmap is stored inside the bundle as a Parcelable.
        Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.FIELD_BITMAP);
        if (bitmap != null) {
            builder.setBitmap(bitmap);
        }
        // The line value and its type are applied together. A line without a type key is ignored
        // entirely.
        String lineKey = Cue.FIELD_LINE;
        if (bundle.containsKey(lineKey)) {
            String lineTypeKey = Cue.FIELD_LINE_TYPE;
            if (bundle.containsKey(lineTypeKey)) {
                // getFloat and getInt have no defaults here, but both keys were checked before
                // these reads.
                builder.setLine(bundle.getFloat(lineKey), bundle.getInt(lineTypeKey));
            }
        }
        String lineAnchorKey = Cue.FIELD_LINE_ANCHOR;
        // Anchors and single-value sizes need only their own key. A stored value of 0 still counts
        // as present and is applied.
        if (bundle.containsKey(lineAnchorKey)) {
            builder.setLineAnchor(bundle.getInt(lineAnchorKey));
        }
        String positionKey = Cue.FIELD_POSITION;
        if (bundle.containsKey(positionKey)) {
            builder.setPosition(bundle.getFloat(positionKey));
        }
        String positionAnchorKey = Cue.FIELD_POSITION_ANCHOR;
        if (bundle.containsKey(positionAnchorKey)) {
            builder.setPositionAnchor(bundle.getInt(positionAnchorKey));
        }
        // As with the line, a text size without its type key is dropped.
        String textSizeKey = Cue.FIELD_TEXT_SIZE;
        if (bundle.containsKey(textSizeKey)) {
            String textSizeTypeKey = Cue.FIELD_TEXT_SIZE_TYPE;
            if (bundle.containsKey(textSizeTypeKey)) {
                builder.setTextSize(bundle.getFloat(textSizeKey), bundle.getInt(textSizeTypeKey));
            }
        }
        String sizeKey = Cue.FIELD_SIZE;
        if (bundle.containsKey(sizeKey)) {
            builder.setSize(bundle.getFloat(sizeKey));
        }
        String bitmapHeightKey = Cue.FIELD_BITMAP_HEIGHT;
        if (bundle.containsKey(bitmapHeightKey)) {
            // Bitmap height is applied even when no bitmap was read above.
            builder.setBitmapHeight(bundle.getFloat(bitmapHeightKey));
        }
        String windowColorKey = Cue.FIELD_WINDOW_COLOR;
        if (bundle.containsKey(windowColorKey)) {
            builder.setWindowColor(bundle.getInt(windowColorKey));
        }
        // This runs after the color is read. Unless the set flag is true, any window color just
        // read is cleared again, so a color stored without the flag has no effect.
        if (!bundle.getBoolean(Cue.FIELD_WINDOW_COLOR_SET, false)) {
            builder.clearWindowColor();
        }
        String verticalTypeKey = Cue.FIELD_VERTICAL_TYPE;
        if (bundle.containsKey(verticalTypeKey)) {
            // Like the other fields, vertical type and shear are left unset when their keys are
            // absent.
            builder.setVerticalType(bundle.getInt(verticalTypeKey));
        }
        String shearDegreesKey = Cue.FIELD_SHEAR_DEGREES;
        if (bundle.containsKey(shearDegreesKey)) {
            builder.setShearDegrees(bundle.getFloat(shearDegreesKey));
        }
        // Every read depends on its key, so a bundle with none of the known keys yields a Cue with
        // only Cue.Builder defaults.
        return builder.build();
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
