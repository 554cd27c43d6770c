/*
 * Holds per-PID state for finding PES timestamps. It keeps a TimestampAdjuster with a zero offset,
 * first, last and pending times that start at the unset sentinel Long.MIN_VALUE + 1, and a
 * reusable scratch buffer.
 */
package media.ts.extract;

public final class TsPesTimestampState {
    public final int pid;
    public final com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster;
    public boolean stopped;
    public long firstTimeUs;
    public long lastTimeUs;
    public long pendingTimeUs;
    public final com.google.android.exoplayer2.util.ParsableByteArray scratch;
    public boolean endOfSource;
    public boolean seekRequested;

    public TsPesTimestampState(int pid) {
        this.pid = pid;
        timestampAdjuster = new com.google.android.exoplayer2.util.TimestampAdjuster(0L);
        firstTimeUs = -9223372036854775807L;
        lastTimeUs = -9223372036854775807L;
        pendingTimeUs = -9223372036854775807L;
        scratch = new com.google.android.exoplayer2.util.ParsableByteArray();
    }

    /**
     * Empties the scratch buffer, sets the seek flag and rewinds the peek position, then returns 0
     * so ExoPlayer's read loop carries on.
     */
    public final int resetForSeek(com.google.android.exoplayer2.extractor.ExtractorInput input) {
        scratch.reset(com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY);
        seekRequested = true;
        input.resetPeekPosition();
        return 0;
    }
}
