/*
 * Seeks a transport stream by binary search on the PCR values of one PID. TsSeekMap gives
 * BinarySearchSeeker a searcher. At each probe the seeker positions the input and calls
 * searchForTimestamp, which peeks up to readSize bytes without consuming them. It then scans
 * 188-byte packets for a PCR, converts it to microseconds with the shared TimestampAdjuster, and
 * reports whether the target lies before, inside or after that window. onSeekFinished empties the
 * buffer once the search ends.
 */
package media.ts.extract;

import java.io.IOException;

public final class TsSeekMap extends com.google.android.exoplayer2.extractor.BinarySearchSeeker {
    public TsSeekMap(com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster, long dUs, long streamLength, int pid, int readAheadBytes) {
        // The search runs from time 0 at byte 0 to duration + 1 at streamLength. 188 is the
        // bytes-per-frame estimate, and 940, five packets, is the range below which the seeker
        // stops bisecting.
        super(
                new com.google.android.exoplayer2.extractor.BinarySearchSeeker.DefaultSeekTimestampConverter(),
                new TsTimestampSearcher(pid, timestampAdjuster, readAheadBytes),
                dUs,
                0L,
                dUs + 1L,
                0L,
                streamLength,
                188L,
                940);
    }

    public static final class TsTimestampSearcher implements com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSeeker {
        public final com.google.android.exoplayer2.util.ParsableByteArray packetBuffer;
        public final int pid;
        public final com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster;
        public final int readSize;

        public TsTimestampSearcher(int pid, com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster, int readSize) {
            this.pid = pid;
            this.timestampAdjuster = timestampAdjuster;
            this.readSize = readSize;
            this.packetBuffer = new com.google.android.exoplayer2.util.ParsableByteArray();
        }

        @Override
        public com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult searchForTimestamp(com.google.android.exoplayer2.extractor.ExtractorInput input, long targetTimestamp)
                throws IOException {
            long streamPosition = input.getPosition();
            // Caps the window at the bytes left in the stream, so a probe near the end reads a
            // shorter buffer.
            int bytesToSearch = (int) Math.min(readSize, input.getLength() - streamPosition);
            packetBuffer.reset(bytesToSearch);
            input.peekFully(packetBuffer.getData(), 0, bytesToSearch);
            return searchForPcrValueInBuffer(packetBuffer, targetTimestamp, streamPosition);
        }

        @Override
        public void onSeekFinished() {
            packetBuffer.reset(com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY);
        }

        private com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult searchForPcrValueInBuffer(com.google.android.exoplayer2.util.ParsableByteArray packetBuffer, long targetPcrTimeUs, long bufferStartPosition) {
            long startOfLastPacketPosition = -1L;
            long timestampResult = -9223372036854775807L;
            long endOfLastPacketPosition = -1L;
            int limit = packetBuffer.limit();
            // Each pass handles one packet; fewer than 188 unread bytes ends the scan.
            while (packetBuffer.bytesLeft() >= 188) {
                byte[] data = packetBuffer.getData();
                int searchPosition;
                // Advance to the next sync byte (0x47).
                for (searchPosition = packetBuffer.getPosition(); searchPosition < limit && data[searchPosition] != 71; searchPosition++) {}
                int packetEnd = searchPosition + 188;
                // A sync byte too near the end to hold a whole packet ends the scan without
                // reading that packet.
                if (packetEnd > limit) {
                    break;
                }
                long pcrValue = com.google.android.exoplayer2.extractor.ts.TsUtil.readPcrFromPacket(packetBuffer, searchPosition, pid);
                if (pcrValue != -9223372036854775807L) {
                    long pcrTimeUs = timestampAdjuster.adjustTsTimestamp(pcrValue);
                    // A PCR past the target with no earlier PCR in this window means the window
                    // starts too late. Otherwise the target lies between the previous PCR packet
                    // and this one, so that earlier packet is returned: with a target of 5,000,000
                    // µs and PCRs of 4,800,000 then 5,200,000, the offset of the 4,800,000 packet
                    // comes back.
                    if (pcrTimeUs > targetPcrTimeUs) {
                        return timestampResult == -9223372036854775807L
                                ? com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult.overestimatedResult(pcrTimeUs, bufferStartPosition)
                                : com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult.targetFoundResult(bufferStartPosition + startOfLastPacketPosition);
                    }
                    // A PCR at most 100,000 µs below the target is close enough: with a target of
                    // 5,000,000 and a PCR of 4,950,000, this packet's offset is returned.
                    if (100000L + pcrTimeUs > targetPcrTimeUs) {
                        return com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult.targetFoundResult(bufferStartPosition + searchPosition);
                    }
                    startOfLastPacketPosition = searchPosition;
                    timestampResult = pcrTimeUs;
                }
                packetBuffer.setPosition(packetEnd);
                endOfLastPacketPosition = packetEnd;
            }
            // Only PCRs below the target were seen, so the search continues after this window,
            // from the end of the last whole packet; with no PCR at all the range is reported as
            // empty.
            return timestampResult != -9223372036854775807L
                    ? com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult.underestimatedResult(timestampResult, bufferStartPosition + endOfLastPacketPosition)
                    : com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
        }
    }
}
