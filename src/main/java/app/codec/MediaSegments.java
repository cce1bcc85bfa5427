/*
 * Holds a segment header with an array of p_2 entries, both in final fields.
 */
package app.codec;

import com.google.zxing.p_2;

public class MediaSegments {
    public final SegmentHeader header;
    public final p_2[] segments;

    public MediaSegments(SegmentHeader header, p_2[] segmentInfos) {
        this.header = header;
        this.segments = segmentInfos;
    }
}
