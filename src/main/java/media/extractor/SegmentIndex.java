/*
 * Holds a total duration in microseconds and a list of segments, each with an address, a start
 * time and a length in microseconds.
 */
package media.extractor;

import java.util.List;

public final class SegmentIndex {
    public final long durationUs;
    public final List<Segment> segments;

    public static final class Segment {
        public final long lengthUs;
        public final long startUs;
        public final String url;

        // The second argument is accepted but not stored.
        public Segment(String url, String tag, long startUs, long lengthUs) {
            this.url = url;
            this.startUs = startUs;
            this.lengthUs = lengthUs;
        }
    }

    public SegmentIndex(long durationUs, List<Segment> segments) {
        this.durationUs = durationUs;
        // The list reference is stored as given, so later changes made by the caller show through
        // here.
        this.segments = segments;
    }
}
