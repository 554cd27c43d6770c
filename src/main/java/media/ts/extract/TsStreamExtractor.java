package media.ts.extract;

import java.io.IOException;

public final class TsStreamExtractor implements lg.h_2 {
  static {
    pg.b_2 unused = pg.b_2.b;
  }
  public final vg.b_2 elementaryReader = new vg.b_2(null);
  public boolean started;
  public final ai.x_2 scratchBuffer = new ai.x_2(2786);

  @Override
  public boolean i(com.google.android.exoplayer2.extractor.ExtractorInput input) throws IOException {
    ai.x_2 scratchForHeaders = new ai.x_2(10);

    // Skip any leading ID3 tags (4801587 is "ID3").
    int skippedId3Bytes = 0;
    while (true) {
      input.o(scratchForHeaders.a, 0, 10);
      scratchForHeaders.F(0);
      if (scratchForHeaders.w() != 4801587) {
        break;
      }
      scratchForHeaders.G(3);
      int id3TagSize = scratchForHeaders.t();
      // A tag is its 10-byte header plus the stated size. For example, a size of 1000 skips 1010
      // bytes.
      int totalId3TagSize = 10 + id3TagSize;
      skippedId3Bytes += totalId3TagSize;
      input.g(id3TagSize);
    }
    input.k();
    input.g(skippedId3Bytes);

    // The sync search starts right after the skipped tags.
    int searchStartPosition = skippedId3Bytes;
    while (true) {
      int consecutiveTsPacketsRead = 0;
      while (true) {
        input.o(scratchForHeaders.a, 0, 6);

        scratchForHeaders.F(0);

        // Each frame must begin with 2935 in its first two bytes.
        if (scratchForHeaders.z() != 2935) {
          input.k();
          searchStartPosition++;
          // Detection gives up after 8192 failed start offsets past the tags.
          if (searchStartPosition - skippedId3Bytes >= 8192) {
            return false;
          }
          input.g(searchStartPosition);
          break;
        }
        consecutiveTsPacketsRead++;
        // Four frames in a row must match before the stream is accepted.
        if (consecutiveTsPacketsRead >= 4) {
          return true;
        }

        byte[] bufferData = scratchForHeaders.a;
        int frameSize;
        if (bufferData.length < 6) {
          frameSize = -1;
        } else {
          // Bits 3 to 7 of byte 5 pick the size rule. Above 10, an 11-bit field plus one counts
          // 2-byte words, so a field of 767 gives 1536 bytes.
          boolean hasCcf = (bufferData[5] & 248) >> 3 > 10;
          if (hasCcf) {
            frameSize = (((bufferData[2] & 7) << 8 | (bufferData[3] & 255)) + 1) * 2;
          } else {
            int audioObjectType = (bufferData[4] & 192) >> 6;
            int samplingFrequencyIndex = bufferData[4] & 63;
            frameSize = ig.b_2.a(audioObjectType, samplingFrequencyIndex);
          }
        }
        if (frameSize == -1) {
          return false;
        }
        // Six header bytes were already peeked, so only the rest of the frame is skipped.
        input.g(frameSize - 6);
      }
    }
  }

  @Override
  public void c(com.google.android.exoplayer2.extractor.ExtractorOutput output) {
    vg.b_2 reader = elementaryReader;
    reader.d = unnamed.a_2.k("", 0);
    reader.e = output.o(0, 1);
    output.k();
    output.r(new com.google.android.exoplayer2.extractor.SeekMap.b_2(-9223372036854775807L, 0L));
  }

  @Override
  public void f(long position, long timeUs) {
    // Clearing started makes the next read repeat the one-time reader setup after a seek.
    this.started = false;
    this.elementaryReader.c();
  }

  @Override
  public int b(com.google.android.exoplayer2.extractor.ExtractorInput input, lg.u_2 positionHolder) throws IOException {
    // A read of up to 2786 bytes fits the scratch buffer exactly.
    int bytesRead = input.b(scratchBuffer.a, 0, 2786);
    if (bytesRead == -1) {
      return -1;
    }
    scratchBuffer.F(0);
    scratchBuffer.E(bytesRead);
    if (!started) {
      this.elementaryReader.f(0L, 4);
      this.started = true;
    }
    this.elementaryReader.b(scratchBuffer);
    return 0;
  }

  @Override
  public void release() {
  }


}
