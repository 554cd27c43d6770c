/*
 * Wraps an ExoPlayer ExtractorInput so that positions and length appear shifted back by a fixed
 * offset, which lets an extractor treat that point in the stream as position zero. Only getLength,
 * getPosition and getPeekPosition subtract the offset, and setRetryPosition adds it back before
 * passing the value on. Reads, peeks and skips go straight to the wrapped input, because they work
 * relative to its current position. Anything the wrapped input throws is rethrown unchanged
 * through sneakyThrow, so the overrides do not have to declare it.
 */
package media.extractor;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.extractor.ExtractorInput;

public final class OffsetInput implements ExtractorInput {
    public final ExtractorInput delegate;
    public final long offset;

    public OffsetInput(ExtractorInput delegate, long offset) {
        this.delegate = delegate;
        // The wrapped input must already be at or past the offset, which keeps getPosition from
        // going negative; e.g. offset 100 with the delegate at byte 100 reports position 0.
        Assertions.checkArgument(delegate.getPosition() >= offset);
        this.offset = offset;
    }

    @Override // ExtractorInput
    public long getLength() {
        // The length shrinks by the offset; e.g. a delegate length of 1000 with offset 100 gives
        // 900.
        return this.delegate.getLength() - this.offset;
    }

    @Override // ExtractorInput
    public int read(byte[] buffer, int start, int count) {
        try {
            // Byte counts and return values pass through unchanged, because they do not depend on
            // absolute position.
            return this.delegate.read(buffer, start, count);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // ExtractorInput
    public boolean readFully(byte[] buffer, int start, int count, boolean flag) {
        try {
            return this.delegate.readFully(buffer, start, count, flag);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // ExtractorInput
    public boolean peekFully(byte[] buffer, int start, int count, boolean flag) {
        try {
            return this.delegate.peekFully(buffer, start, count, flag);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // ExtractorInput
    public long getPeekPosition() {
        // The peek position is shifted just like getPosition; e.g. a peek at byte 150 with offset
        // 100 reports 50.
        return this.delegate.getPeekPosition() - this.offset;
    }

    @Override // ExtractorInput
    public void advancePeekPosition(int count) {
        try {
            this.delegate.advancePeekPosition(count);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // ExtractorInput
    public long getPosition() {
        return this.delegate.getPosition() - this.offset;
    }

    @Override // ExtractorInput
    public int skip(int count) {
        try {
            return this.delegate.skip(count);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // ExtractorInput
    public int peek(byte[] buffer, int start, int count) {
        try {
            return this.delegate.peek(buffer, start, count);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // ExtractorInput
    public void resetPeekPosition() {
        this.delegate.resetPeekPosition();
    }

    @Override // ExtractorInput
    public void skipFully(int count) {
        try {
            this.delegate.skipFully(count);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // ExtractorInput
    public boolean skipFully(int count, boolean flag) {
        try {
            return this.delegate.skipFully(count, flag);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // ExtractorInput
    public void peekFully(byte[] buffer, int start, int count) {
        try {
            this.delegate.peekFully(buffer, start, count);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // ExtractorInput
    public void readFully(byte[] buffer, int start, int count) {
        try {
            this.delegate.readFully(buffer, start, count);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean advancePeekPosition(int count, boolean flag) {
        try {
            return this.delegate.advancePeekPosition(count, flag);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
        // Converts from this view's positions back to the wrapped input's positions, the reverse
        // of getPosition; e.g. a retry position of 50 with offset 100 is passed on as 150.
        this.delegate.setRetryPosition(position + this.offset, e);
    }

    // Rethrows exceptions from the wrapped input unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so the compiler never asks for the
        // exception to be declared. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)", although the method never actually returns.
        throw (T) thrown;
    }
}
