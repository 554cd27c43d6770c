package media.extractor;

import lg.j_2;
import lg.v_2;
import lg.w_2;
import lg.x_2;

/**
 * Wraps an output and changes only the map passed to r(). Calls to o() and k() pass through
 * unchanged.
 */
public final class TimeOffsetOutput implements j_2 {
    public final j_2 delegate;
    public final long offset;

    public TimeOffsetOutput(long offset, j_2 delegate) {
        this.offset = offset;
        this.delegate = delegate;
    }

    @Override // lg.j_2
    public void k() {
        this.delegate.k();
    }

    @Override // lg.j_2
    public x_2 o(int id, int type) {
        return this.delegate.o(id, type);
    }

    @Override // lg.j_2
    public void r(final v_2 wrapped) {
        this.delegate.r(new v_2() {
            @Override // lg.v_2
            public boolean d() {
                return wrapped.d();
            }

            @Override // lg.v_2
            public v_2.a_2 g(long target) {
                // Both returned points get offset added to their second value, e.g. 1000 with
                // offset 5000 gives 6000. Their first values, d() and h() stay unchanged.
                v_2.a_2 points = wrapped.g(target);
                w_2 first = points.a;
                w_2 shiftedFirst = new w_2(first.a, first.b + TimeOffsetOutput.this.offset);
                w_2 second = points.b;
                return new v_2.a_2(shiftedFirst, new w_2(second.a, second.b + TimeOffsetOutput.this.offset));
            }

            @Override // lg.v_2
            public long h() {
                return wrapped.h();
            }
        });
    }
}
