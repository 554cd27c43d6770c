package media.extractor;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.TrackOutput;

/**
 * Wraps an output and changes only the map passed to r(). Calls to o() and k() pass through
 * unchanged.
 */
public final class TimeOffsetOutput implements ExtractorOutput {
    public final ExtractorOutput delegate;
    public final long offset;

    public TimeOffsetOutput(long offset, ExtractorOutput delegate) {
        this.offset = offset;
        this.delegate = delegate;
    }

    @Override // lg.j_2
    public void k() {
        this.delegate.k();
    }

    @Override // lg.j_2
    public TrackOutput o(int id, int type) {
        return this.delegate.o(id, type);
    }

    @Override // lg.j_2
    public void r(final SeekMap wrapped) {
        this.delegate.r(new SeekMap() {
            @Override // lg.v_2
            public boolean d() {
                return wrapped.d();
            }

            @Override // lg.v_2
            public SeekMap.a_2 g(long target) {
                // Both returned points get offset added to their second value, e.g. 1000 with
                // offset 5000 gives 6000. Their first values, d() and h() stay unchanged.
                SeekMap.a_2 points = wrapped.g(target);
                SeekPoint first = points.a;
                SeekPoint shiftedFirst = new SeekPoint(first.a, first.b + TimeOffsetOutput.this.offset);
                SeekPoint second = points.b;
                return new SeekMap.a_2(shiftedFirst, new SeekPoint(second.a, second.b + TimeOffsetOutput.this.offset));
            }

            @Override // lg.v_2
            public long h() {
                return wrapped.h();
            }
        });
    }
}
