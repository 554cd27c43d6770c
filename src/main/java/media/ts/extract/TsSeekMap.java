package media.ts.extract;

import java.io.IOException;

public final class TsSeekMap extends lg.a_2 {
    public TsSeekMap(ai.d0_2 timestampAdjuster, long dUs, long streamLength, int pid, int readAheadBytes) {
        super(
                new lg.a_2.b_2(),
                new TsTimestampSearcher(pid, timestampAdjuster, readAheadBytes),
                dUs,
                0L,
                dUs + 1L,
                0L,
                streamLength,
                188L,
                940);
    }

    /**
     * Scans one window of TS packets for a PCR on pid and compares it with the target timestamp.
     */
    public static final class TsTimestampSearcher implements lg.a_2.f {
        public final ai.x_2 packetBuffer;
        public final int pid;
        public final ai.d0_2 timestampAdjuster;
        public final int readSize;

        public TsTimestampSearcher(int pid, ai.d0_2 timestampAdjuster, int readSize) {
            this.pid = pid;
            this.timestampAdjuster = timestampAdjuster;
            this.readSize = readSize;
            this.packetBuffer = new ai.x_2();
        }

        @Override
        public lg.a_2.e_2 a(com.google.android.exoplayer2.extractor.ExtractorInput input, long targetTimestamp)
                throws IOException {
            long streamPosition = input.getPosition();
            // The min is at most readSize, so the int cast cannot overflow.
            int bytesToSearch = (int) Math.min(readSize, input.a() - streamPosition);
            packetBuffer.B(bytesToSearch);
            input.o(packetBuffer.a, 0, bytesToSearch);
            return searchForPcrValueInBuffer(packetBuffer, targetTimestamp, streamPosition);
        }

        @Override
        public void b() {
            packetBuffer.C(ai.e0_2.f);
        }

        private lg.a_2.e_2 searchForPcrValueInBuffer(ai.x_2 packetBuffer, long targetPcrTimeUs, long bufferStartPosition) {
            long startOfLastPacketPosition = -1L;
            // This value marks that no PCR has been found yet.
            long timestampResult = -9223372036854775807L;
            long endOfLastPacketPosition = -1L;
            int limit = packetBuffer.c;
            // The loop runs only while a whole packet's worth of bytes remains.
            while (packetBuffer.a() >= 188) {
                byte[] data = packetBuffer.a;
                int searchPosition;
                // Advance to the next sync byte (0x47).
                for (searchPosition = packetBuffer.b; searchPosition < limit && data[searchPosition] != 71; searchPosition++) {}
                int packetEnd = searchPosition + 188;
                // A packet that would run past the buffered data ends the scan. It is never parsed
                // partially.
                if (packetEnd > limit) {
                    break;
                }
                long pcrValue = il.d_2.J(packetBuffer, searchPosition, pid);
                if (pcrValue != -9223372036854775807L) {
                    long pcrTimeUs = timestampAdjuster.b(pcrValue);
                    // On overshoot: with no earlier PCR, the buffer start is paired with this
                    // timestamp. Otherwise the result is the last packet whose PCR was at or below
                    // the target.
                    if (pcrTimeUs > targetPcrTimeUs) {
                        return timestampResult == -9223372036854775807L
                                ? lg.a_2.e_2.a(pcrTimeUs, bufferStartPosition)
                                : lg.a_2.e_2.b(bufferStartPosition + startOfLastPacketPosition);
                    }
                    // A PCR less than 100000 below the target is close enough. For example, a
                    // target of 5,000,000 and a PCR of 4,950,000 returns this packet's position.
                    if (100000L + pcrTimeUs > targetPcrTimeUs) {
                        return lg.a_2.e_2.b(bufferStartPosition + searchPosition);
                    }
                    startOfLastPacketPosition = searchPosition;
                    timestampResult = pcrTimeUs;
                }
                packetBuffer.F(packetEnd);
                endOfLastPacketPosition = packetEnd;
            }
            // Every PCR was below the target. The result pairs the last PCR with the end of the
            // last scanned packet, or is the empty result if no PCR was seen.
            return timestampResult != -9223372036854775807L
                    ? lg.a_2.e_2.c(timestampResult, bufferStartPosition + endOfLastPacketPosition)
                    : lg.a_2.e_2.d;
        }
    }
}
