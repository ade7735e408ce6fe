// Stand-in for ExoPlayer 1.x's audio renderer (not served): it decodes nothing; it only gives the
// player the duration its sample source reads from the media.
package com.google.android.exoplayer;

import com.google.android.exoplayer.extractor.ExtractorSampleSource;

import java.io.IOException;

public class MediaCodecAudioTrackRenderer {
  private final ExtractorSampleSource source;

  public MediaCodecAudioTrackRenderer(ExtractorSampleSource source) {
    this.source = source;
  }

  /** Blocking: call off the main thread. */
  long readDurationMs() throws IOException {
    return source.readDurationMs();
  }
}
