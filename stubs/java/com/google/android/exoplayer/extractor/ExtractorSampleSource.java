// Stand-in for ExoPlayer 1.x's ExtractorSampleSource (not served): it extracts no samples; it reads
// only the header of the media to find its duration, which a WAV (RIFF) header gives as the data
// chunk's size over the byte rate. Other media report an unknown duration.
package com.google.android.exoplayer.extractor;

import android.net.Uri;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class ExtractorSampleSource {
  /** Chunks before the data chunk (fmt, LIST ...) are skipped up to this many bytes. */
  private static final int MAX_HEADER_BYTES = 1 << 20;

  private final Uri uri;
  private final DataSource dataSource;

  public ExtractorSampleSource(Uri uri, DataSource dataSource, DefaultAllocator allocator,
      int requestedBufferSize) {
    this.uri = uri;
    this.dataSource = dataSource;
  }

  /** Blocking: opens the uri, reads the header and closes it. */
  public long readDurationMs() throws IOException {
    InputStream in = dataSource.open(uri);
    try {
      return readWavDurationMs(new DataInputStream(in));
    } finally {
      in.close();
    }
  }

  private static long readWavDurationMs(DataInputStream in) throws IOException {
    byte[] id = new byte[4];
    try {
      in.readFully(id);
      if (!"RIFF".equals(new String(id, "US-ASCII"))) return ExoPlayer.UNKNOWN_TIME;
      readIntLE(in);
      in.readFully(id);
      if (!"WAVE".equals(new String(id, "US-ASCII"))) return ExoPlayer.UNKNOWN_TIME;
      long byteRate = 0;
      long read = 12;
      while (read < MAX_HEADER_BYTES) {
        in.readFully(id);
        long size = readIntLE(in) & 0xffffffffL;
        read += 8;
        String chunk = new String(id, "US-ASCII");
        if ("data".equals(chunk)) {
          return byteRate > 0 ? size * 1000 / byteRate : ExoPlayer.UNKNOWN_TIME;
        }
        long skip = size + (size & 1);
        if ("fmt ".equals(chunk) && size >= 12) {
          in.readFully(new byte[8]);
          byteRate = readIntLE(in) & 0xffffffffL;
          skip -= 12;
        }
        skipFully(in, skip);
        read += size + (size & 1);
      }
    } catch (EOFException e) {
      // A header cut short tells no duration.
    }
    return ExoPlayer.UNKNOWN_TIME;
  }

  private static int readIntLE(DataInputStream in) throws IOException {
    return Integer.reverseBytes(in.readInt());
  }

  private static void skipFully(InputStream in, long count) throws IOException {
    while (count > 0) {
      long skipped = in.skip(count);
      if (skipped <= 0) {
        if (in.read() < 0) throw new EOFException();
        skipped = 1;
      }
      count -= skipped;
    }
  }
}
