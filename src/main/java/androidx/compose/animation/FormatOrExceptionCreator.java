/*
 * Rebuilds ExoPlayer objects from Bundles and also holds two small Compose graphics helpers. Each
 * instance is fixed to one kind when it is built. fromBundle then either wraps the bundle in an
 * ExoPlaybackException or reads every Format key, falling back field by field to Format.DEFAULT,
 * and returns the built Format. The same object can also act as a DoubleFunction, which delegates
 * to ColorSpaces.b, and as a listener event. The static helpers a and b build a one-segment path
 * and restore a canvas before resizing a draw context.
 */
package androidx.compose.animation;

import android.os.Bundle;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.ColorInfo;

import java.util.ArrayList;

/**
 * The field kind picks what fromBundle builds: 2 gives an ExoPlaybackException, any other value a
 * Format.
 */
public final class FormatOrExceptionCreator implements DoubleFunction, Bundleable.Creator, ListenerSet.Event {
    public final int kind;

    /**
     * kind is final, so the branch fromBundle takes stays the same for the object's whole life:
     * new FormatOrExceptionCreator(2) always yields exceptions.
     */
    public FormatOrExceptionCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Starts a new path at (x, y) and draws one straight segment relative to that point, so a(10,
     * 20, 5, 0) ends the segment at (15, 20). The builder is returned open, so the caller can add
     * more segments.
     */
    public static PathBuilder a(float x, float y, float dx, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.lineToRelative(dx, dy);
        return builder;
    }

    /**
     * Restores the canvas to the state saved by an earlier save, and only then sets the context to
     * the given packed size.
     */
    public static void b(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize_uvyYCjk(size);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Any kind other than 2 goes to the Format branch, including the 4 set by the second
        // constructor.
        switch (this.kind) {
            case 2:
                return new ExoPlaybackException(bundle);
            default:
                // Every key missing from the bundle falls back to the matching field of
                // Format.DEFAULT.
                Format format = Format.DEFAULT;
                // The builder starts empty. Each setter below copies either the bundled value or
                // the default's value, so only color info can be left at the builder's own
                // default.
                Format.Builder builder = new Format.Builder();
                if (bundle != null) {
                    // The class loader is set before any getParcelable call, so the Metadata and
                    // DrmInitData parcelables below can be unmarshalled.
                    ClassLoader classLoader = com.google.android.exoplayer2.util.c_2.class.getClassLoader();
                    // the value is unused; the read only touches Util
                    int ignored = Util.a;
                    bundle.setClassLoader(classLoader);
                }
                String id = bundle.getString(Format.FIELD_ID);
                String defaultId = format.id;
                if (id == null) {
                    id = defaultId;
                }
                Format.Builder withId = builder.setId(id);
                String label = bundle.getString(Format.FIELD_LABEL);
                String defaultLabel = format.label;
                if (label == null) {
                    label = defaultLabel;
                }
                Format.Builder withLabel = withId.setLabel(label);
                String language = bundle.getString(Format.FIELD_LANGUAGE);
                String defaultLanguage = format.language;
                if (language == null) {
                    language = defaultLanguage;
                }
                // getInt with a default returns format.selectionFlags only when the key is absent.
                // A stored 0 stays 0.
                Format.Builder withSelectionFlags = withLabel.setLanguage(language).setSelectionFlags(bundle.getInt(Format.FIELD_SELECTION_FLAGS, format.selectionFlags));
                Format.Builder withRoleFlags = withSelectionFlags.setRoleFlags(bundle.getInt(Format.FIELD_ROLE_FLAGS, format.roleFlags));
                // Codecs uses getString with a default, which handles an absent key in one call
                // instead of the explicit null checks used for id, label and language.
                withRoleFlags.setAverageBitrate(bundle.getInt(Format.FIELD_AVERAGE_BITRATE, format.averageBitrate)).setPeakBitrate(bundle.getInt(Format.FIELD_PEAK_BITRATE, format.peakBitrate)).setCodecs(bundle.getString(Format.FIELD_CODECS, format.codecs));
                // Metadata falls back to the default only when the key is absent or holds null.
                Metadata metadata = (Metadata) bundle.getParcelable(Format.FIELD_METADATA);
                Metadata defaultMetadata = format.metadata;
                String containerMimeType = bundle.getString(Format.FIELD_CONTAINER_MIME_TYPE, format.containerMimeType);
                // Calling builder here instead of the chained withRoleFlags result gives the same
                // outcome, because every Format.Builder setter returns that same builder.
                Format.Builder withContainerMimeType = builder.setMetadata(metadata == null ? defaultMetadata : metadata).setContainerMimeType(containerMimeType);
                String sampleMimeType = bundle.getString(Format.FIELD_SAMPLE_MIME_TYPE, format.sampleMimeType);
                withContainerMimeType.setSampleMimeType(sampleMimeType).setMaxInputSize(bundle.getInt(Format.FIELD_MAX_INPUT_SIZE, format.maxInputSize));
                // Each initialization entry has its own key: the field name, "_", then the index
                // in base 36. Indexes 0 to 9 give "_0" to "_9", and index 10 gives "_a".
                ArrayList initializationData = new ArrayList();
                int index = 0;
                // Reading stops at the first missing index, so a gap drops every later entry. If
                // "_0" is absent, the list stays empty.
                while (true) {
                    // For a bundle whose keys end in _0 and _1, two arrays are read. Index 2 then
                    // returns null and ends the loop.
                    byte[] byteArray = bundle.getByteArray(Format.FIELD_INITIALIZATION_DATA + "_" + Integer.toString(index, 36));
                    if (byteArray == null) {
                        // Projection data and DRM data have no Format fallback, so a missing key
                        // sets them to null.
                        builder.setInitializationData(initializationData).setDrmInitData((DrmInitData) bundle.getParcelable(Format.FIELD_DRM_INIT_DATA)).setSubsampleOffsetUs(bundle.getLong(Format.FIELD_SUBSAMPLE_OFFSET_US, format.subsampleOffsetUs)).setWidth(bundle.getInt(Format.FIELD_WIDTH, format.width)).setHeight(bundle.getInt(Format.FIELD_HEIGHT, format.height)).setFrameRate(bundle.getFloat(Format.FIELD_FRAME_RATE, format.frameRate)).setRotationDegrees(bundle.getInt(Format.FIELD_ROTATION_DEGREES, format.rotationDegrees)).setPixelWidthHeightRatio(bundle.getFloat(Format.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, format.pixelWidthHeightRatio)).setProjectionData(bundle.getByteArray(Format.FIELD_PROJECTION_DATA)).setStereoMode(bundle.getInt(Format.FIELD_STEREO_MODE, format.stereoMode));
                        Bundle colorInfoBundle = bundle.getBundle(Format.FIELD_COLOR_INFO);
                        // Color info is set only when its nested bundle is present; otherwise the
                        // builder keeps its own value.
                        if (colorInfoBundle != null) {
                            builder.setColorInfo((ColorInfo) ColorInfo.CREATOR.fromBundle(colorInfoBundle));
                        }
                        // The audio, accessibility, tile and crypto fields use the same absent-key
                        // fallback to Format.DEFAULT.
                        builder.setChannelCount(bundle.getInt(Format.FIELD_CHANNEL_COUNT, format.channelCount)).setSampleRate(bundle.getInt(Format.FIELD_SAMPLE_RATE, format.sampleRate)).setPcmEncoding(bundle.getInt(Format.FIELD_PCM_ENCODING, format.pcmEncoding)).setEncoderDelay(bundle.getInt(Format.FIELD_ENCODER_DELAY, format.encoderDelay)).setEncoderPadding(bundle.getInt(Format.FIELD_ENCODER_PADDING, format.encoderPadding)).setAccessibilityChannel(bundle.getInt(Format.FIELD_ACCESSIBILITY_CHANNEL, format.accessibilityChannel)).setTileCountHorizontal(bundle.getInt(Format.FIELD_TILE_COUNT_HORIZONTAL, format.tileCountHorizontal)).setTileCountVertical(bundle.getInt(Format.FIELD_TILE_COUNT_VERTICAL, format.tileCountVertical)).setCryptoType(bundle.getInt(Format.FIELD_CRYPTO_TYPE, format.cryptoType));
                        // This return is the only way out of the loop, so the Format is built only
                        // after the initialization data ends at a missing index.
                        return builder.build();
                    }
                    // Arrays are added in index order, so each array's position in the list
                    // matches its key suffix.
                    initializationData.add(byteArray);
                    index++;
                }
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double x) {
        // Delegates to ColorSpaces.b, so this object can be passed wherever a DoubleFunction is
        // expected.
        return ColorSpaces.b(x);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    /**
     * The index, event time and flag are not stored. kind is set to 4, so fromBundle builds a
     * Format.
     */
    public FormatOrExceptionCreator(int i, AnalyticsListener.EventTime eventTime, boolean z) {
        this.kind = 4;
    }
}
