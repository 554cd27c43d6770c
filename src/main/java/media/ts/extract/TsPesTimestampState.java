package media.ts.extract;

public final class TsPesTimestampState {
    public final int pid;
    public final ai.d0_2 timestampAdjuster;
    public boolean stopped;
    public long firstTimeUs;
    public long lastTimeUs;
    public long pendingTimeUs;
    public final ai.x_2 scratch;
    public boolean endOfSource;
    public boolean seekRequested;

    public TsPesTimestampState(int pid) {
        this.pid = pid;
        timestampAdjuster = new ai.d0_2(0L);
        // This value marks a time that has not been set yet.
        firstTimeUs = -9223372036854775807L;
        lastTimeUs = -9223372036854775807L;
        pendingTimeUs = -9223372036854775807L;
        scratch = new ai.x_2();
    }

    /**
     * Drops any buffered bytes and flags the seek. It always returns 0.
     */
    public final int resetForSeek(com.google.android.exoplayer2.extractor.ExtractorInput input) {
        scratch.C(ai.e0_2.f);
        seekRequested = true;
        input.k();
        return 0;
    }
}
