package media.extractor;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.extractor.ExtractorInput;

/**
 * Wraps an input so that a(), f() and getPosition() read relative to offset. Reads, skips and k()
 * pass through unchanged.
 */
public final class OffsetInput implements ExtractorInput {
    public final ExtractorInput delegate;
    public final long offset;

    public OffsetInput(ExtractorInput delegate, long offset) {
        this.delegate = delegate;
        // Receives whether the wrapped input has already reached offset when wrapped. Only then
        // does the shifted getPosition() start at zero or above.
        Assertions.checkArgument(delegate.getPosition() >= offset);
        this.offset = offset;
    }

    @Override // lg.i_2
    public long a() {
        // For example, with the wrapped value at 1000 and offset 200, this returns 800.
        return this.delegate.a() - this.offset;
    }

    @Override // lg.i_2
    public int b(byte[] buffer, int start, int count) {
        // The catch rethrows the same exception, so callers see exactly what the wrapped input
        // threw.
        try {
            return this.delegate.b(buffer, start, count);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // lg.i_2
    public boolean c(byte[] buffer, int start, int count, boolean flag) {
        try {
            return this.delegate.c(buffer, start, count, flag);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // lg.i_2
    public boolean e(byte[] buffer, int start, int count, boolean flag) {
        try {
            return this.delegate.e(buffer, start, count, flag);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // lg.i_2
    public long f() {
        return this.delegate.f() - this.offset;
    }

    @Override // lg.i_2
    public void g(int count) {
        try {
            this.delegate.g(count);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // lg.i_2
    public long getPosition() {
        return this.delegate.getPosition() - this.offset;
    }

    @Override // lg.i_2
    public int h(int count) {
        try {
            return this.delegate.h(count);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // lg.i_2
    public int i(byte[] buffer, int start, int count) {
        try {
            return this.delegate.i(buffer, start, count);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // lg.i_2
    public void k() {
        this.delegate.k();
    }

    @Override // lg.i_2
    public void l(int count) {
        try {
            this.delegate.l(count);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // lg.i_2
    public boolean m(int count, boolean flag) {
        try {
            return this.delegate.m(count, flag);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // lg.i_2
    public void o(byte[] buffer, int start, int count) {
        try {
            this.delegate.o(buffer, start, count);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // lg.i_2
    public void readFully(byte[] buffer, int start, int count) {
        try {
            this.delegate.readFully(buffer, start, count);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows exceptions from the wrapped input unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
