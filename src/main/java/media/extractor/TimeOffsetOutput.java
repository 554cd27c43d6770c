/*
 * Wraps an ExtractorOutput so that every seek map an extractor reports is passed on with the byte
 * position of each seek point moved forward by a fixed offset. Track outputs, endTracks,
 * seekability, times and duration all pass through unchanged.
 */
package media.extractor;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class TimeOffsetOutput implements ExtractorOutput {
    public final ExtractorOutput delegate;
    public final long offset;

    public TimeOffsetOutput(long offset, ExtractorOutput delegate) {
        this.offset = offset;
        this.delegate = delegate;
    }

    @Override // ExtractorOutput
    public void endTracks() {
        this.delegate.endTracks();
    }

    @Override // ExtractorOutput
    public TrackOutput track(int id, int type) {
        return this.delegate.track(id, type);
    }

    @Override // ExtractorOutput
    public void seekMap(final SeekMap wrapped) {
        // The wrapper asks the wrapped map on each query rather than copying it, so every later
        // answer is shifted as well.
        this.delegate.seekMap(new SeekMap() {
            @Override // SeekMap
            public boolean isSeekable() {
                return wrapped.isSeekable();
            }

            @Override // SeekMap
            public SeekMap.SeekPoints getSeekPoints(long target) {
                SeekMap.SeekPoints points = wrapped.getSeekPoints(target);
                SeekPoint first = points.first;
                // Only byte positions move and times stay the same; e.g. a point at 2,000,000 µs
                // and byte 40, with offset 100, becomes byte 140 at the same time. Both points are
                // rebuilt, even when first and second describe the same point.
                SeekPoint shiftedFirst = new SeekPoint(first.timeUs, first.position + TimeOffsetOutput.this.offset);
                SeekPoint second = points.second;
                return new SeekMap.SeekPoints(shiftedFirst, new SeekPoint(second.timeUs, second.position + TimeOffsetOutput.this.offset));
            }

            @Override // SeekMap
            public long getDurationUs() {
                return wrapped.getDurationUs();
            }
        });
    }
}
