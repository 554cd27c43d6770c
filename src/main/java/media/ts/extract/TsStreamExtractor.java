/*
 * Reads an unpacketized audio stream by feeding raw bytes to ExoPlayer's Ac3Reader. sniff skips
 * ID3 tags and accepts the input only when four frames that start with the 16-bit value 2935
 * follow one another by their own size fields, with a start found within 8192 bytes of the end of
 * the ID3 data. init exposes one track and an unseekable map. read pushes chunks into the reader
 * until the input ends, and seek clears the start flag so the next read restarts the reader's
 * packet.
 */
package media.ts.extract;

import java.io.IOException;

public final class TsStreamExtractor implements com.google.android.exoplayer2.extractor.Extractor {
  static {
    com.google.android.exoplayer2.extractor.ExtractorsFactory unused = com.google.android.exoplayer2.extractor.ts.Ac3Extractor.FACTORY;
  }
  public final com.google.android.exoplayer2.extractor.ts.Ac3Reader elementaryReader = new com.google.android.exoplayer2.extractor.ts.Ac3Reader(null);
  public boolean started;
  public final com.google.android.exoplayer2.util.ParsableByteArray scratchBuffer = new com.google.android.exoplayer2.util.ParsableByteArray(2786);

  @Override
  public boolean sniff(com.google.android.exoplayer2.extractor.ExtractorInput input) throws IOException {
    com.google.android.exoplayer2.util.ParsableByteArray scratchForHeaders = new com.google.android.exoplayer2.util.ParsableByteArray(10);

    // Skip any leading ID3 tags (4801587 is "ID3").
    int skippedId3Bytes = 0;
    // Each ID3 header is 10 bytes with a synchsafe size at offset 6; the peek skips the tag body
    // and the loop checks whether another tag follows.
    while (true) {
      input.peekFully(scratchForHeaders.getData(), 0, 10);
      scratchForHeaders.setPosition(0);
      if (scratchForHeaders.readUnsignedInt24() != 4801587) {
        break;
      }
      scratchForHeaders.skipBytes(3);
      int id3TagSize = scratchForHeaders.readSynchSafeInt();
      int totalId3TagSize = 10 + id3TagSize;
      skippedId3Bytes += totalId3TagSize;
      input.advancePeekPosition(id3TagSize);
    }
    input.resetPeekPosition();
    input.advancePeekPosition(skippedId3Bytes);

    int searchStartPosition = skippedId3Bytes;
    while (true) {
      int consecutiveTsPacketsRead = 0;
      while (true) {
        input.peekFully(scratchForHeaders.getData(), 0, 6);

        scratchForHeaders.setPosition(0);

        // On a mismatch the candidate start moves one byte forward and the frame count goes back
        // to zero, because the inner loop exits and the outer loop resets it.
        if (scratchForHeaders.readUnsignedShort() != 2935) {
          input.resetPeekPosition();
          searchStartPosition++;
          if (searchStartPosition - skippedId3Bytes >= 8192) {
            return false;
          }
          input.advancePeekPosition(searchStartPosition);
          break;
        }
        consecutiveTsPacketsRead++;
        if (consecutiveTsPacketsRead >= 4) {
          return true;
        }

        byte[] bufferData = scratchForHeaders.getData();
        int frameSize;
        if (bufferData.length < 6) {
          frameSize = -1;
        } else {
          // When the top five bits of byte 5 exceed 10, the size comes from an 11-bit field in
          // bytes 2 and 3, plus one, times two: bytes 0x01 and 0x7F give (383 + 1) × 2 = 768.
          boolean hasCcf = (bufferData[5] & 248) >> 3 > 10;
          if (hasCcf) {
            frameSize = (((bufferData[2] & 7) << 8 | (bufferData[3] & 255)) + 1) * 2;
          } else {
            int audioObjectType = (bufferData[4] & 192) >> 6;
            int samplingFrequencyIndex = bufferData[4] & 63;
            frameSize = com.google.android.exoplayer2.audio.Ac3Util.parseAc3SyncframeSize(bufferData);
          }
        }
        if (frameSize == -1) {
          return false;
        }
        // Six bytes are already peeked, so this moves the peek to where the next frame should
        // begin.
        input.advancePeekPosition(frameSize - 6);
      }
    }
  }

  @Override
  public void init(com.google.android.exoplayer2.extractor.ExtractorOutput output) {
    com.google.android.exoplayer2.extractor.ts.Ac3Reader reader = elementaryReader;
    reader.createTracks(output, new com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator(0, 1));
    output.endTracks();
    output.seekMap(new com.google.android.exoplayer2.extractor.SeekMap.Unseekable(-9223372036854775807L, 0L));
  }

  @Override
  public void seek(long position, long timeUs) {
    this.started = false;
    this.elementaryReader.seek();
  }

  @Override
  public int read(com.google.android.exoplayer2.extractor.ExtractorInput input, com.google.android.exoplayer2.extractor.PositionHolder positionHolder) throws IOException {
    // Returns -1 at end of input; otherwise each call consumes up to 2786 bytes and returns 0 to
    // continue.
    int bytesRead = input.read(scratchBuffer.getData(), 0, 2786);
    if (bytesRead == -1) {
      return -1;
    }
    scratchBuffer.setPosition(0);
    scratchBuffer.setLimit(bytesRead);
    if (!started) {
      this.elementaryReader.packetStarted(0L, 4);
      this.started = true;
    }
    this.elementaryReader.consume(scratchBuffer);
    return 0;
  }

  @Override
  public void release() {
  }


}
