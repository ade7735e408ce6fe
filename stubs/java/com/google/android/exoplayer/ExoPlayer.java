// Stand-in for ExoPlayer 1.x (not served; only 2.x, another package, is): the player interface with
// the members the app calls. The player behind it plays no sound; see ExoPlayerImpl.
package com.google.android.exoplayer;

public interface ExoPlayer {

  final class Factory {
    private Factory() {}

    public static ExoPlayer newInstance(int rendererCount) {
      return new ExoPlayerImpl();
    }
  }

  interface Listener {
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPlayWhenReadyCommitted();

    void onPlayerError(ExoPlaybackException error);
  }

  int STATE_IDLE = 1;
  int STATE_PREPARING = 2;
  int STATE_BUFFERING = 3;
  int STATE_READY = 4;
  int STATE_ENDED = 5;

  long UNKNOWN_TIME = -1;

  void addListener(Listener listener);

  void removeListener(Listener listener);

  void prepare(MediaCodecAudioTrackRenderer... renderers);

  void setPlayWhenReady(boolean playWhenReady);

  boolean getPlayWhenReady();

  void seekTo(long positionMs);

  void stop();

  void release();

  long getDuration();

  long getCurrentPosition();
}
