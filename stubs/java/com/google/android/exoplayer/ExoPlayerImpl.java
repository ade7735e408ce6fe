// Stand-in for ExoPlayer 1.x's player (not served). It plays no sound but keeps a real player's
// contract: state changes reach the listeners through the main looper (IDLE, PREPARING, BUFFERING,
// READY, ENDED), the position advances while ready and playing, and the track ends when the
// position reaches the duration read from the media (unknown durations never end). As in 1.x,
// prepare() keeps the current position; seekTo() before prepare() sets where playback starts.
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

final class ExoPlayerImpl implements ExoPlayer {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
  private final Runnable endOfTrack = new Runnable() {
    @Override public void run() {
      positionMs = durationMs;
      clockStartMs = -1;
      setState(STATE_ENDED);
    }
  };

  /** The state as the listeners last heard it, and the state the player is in. */
  private int playbackState = STATE_IDLE;
  private int state = STATE_IDLE;
  private boolean playWhenReady;
  private int pendingPlayWhenReadyAcks;
  private long durationMs = UNKNOWN_TIME;
  private long positionMs;
  private long clockStartMs = -1;
  /** Raised by every prepare, stop and release, so a late duration read is dropped. */
  private int generation;
  private boolean released;

  @Override public void addListener(Listener listener) {
    listeners.add(listener);
  }

  @Override public void removeListener(Listener listener) {
    listeners.remove(listener);
  }

  @Override public void prepare(MediaCodecAudioTrackRenderer... renderers) {
    if (released) return;
    reset();
    durationMs = UNKNOWN_TIME;
    setState(STATE_PREPARING);
    final int preparing = generation;
    final MediaCodecAudioTrackRenderer renderer = renderers[0];
    new Thread("ExoPlayerImpl:Prepare") {
      @Override public void run() {
        try {
          final long duration = renderer.readDurationMs();
          handler.post(new Runnable() {
            @Override public void run() {
              if (preparing == generation) onPrepared(duration);
            }
          });
        } catch (final IOException | RuntimeException e) {
          handler.post(new Runnable() {
            @Override public void run() {
              if (preparing != generation) return;
              ExoPlaybackException error = new ExoPlaybackException(e);
              for (Listener listener : listeners) listener.onPlayerError(error);
              reset();
              setState(STATE_IDLE);
            }
          });
        }
      }
    }.start();
  }

  private void onPrepared(long duration) {
    durationMs = duration;
    setState(STATE_BUFFERING);
    setState(STATE_READY);
    updateClock();
  }

  @Override public void setPlayWhenReady(boolean playWhenReady) {
    if (this.playWhenReady == playWhenReady) return;
    this.playWhenReady = playWhenReady;
    updateClock();
    pendingPlayWhenReadyAcks++;
    handler.post(new Runnable() {
      @Override public void run() {
        if (--pendingPlayWhenReadyAcks == 0) {
          for (Listener listener : listeners) listener.onPlayWhenReadyCommitted();
        }
      }
    });
    for (Listener listener : listeners) listener.onPlayerStateChanged(playWhenReady, playbackState);
  }

  @Override public boolean getPlayWhenReady() {
    return playWhenReady;
  }

  @Override public void seekTo(long positionMs) {
    if (released || positionMs == getCurrentPosition()) return;
    stopClock();
    this.positionMs = positionMs;
    if (state == STATE_IDLE || state == STATE_PREPARING) return;
    setState(STATE_BUFFERING);
    setState(STATE_READY);
    updateClock();
  }

  @Override public void stop() {
    if (released) return;
    reset();
    setState(STATE_IDLE);
  }

  @Override public void release() {
    if (released) return;
    reset();
    state = playbackState = STATE_IDLE;
    released = true;
    handler.removeCallbacksAndMessages(null);
  }

  @Override public long getDuration() {
    return durationMs;
  }

  @Override public long getCurrentPosition() {
    if (clockStartMs < 0) return positionMs;
    long position = positionMs + SystemClock.elapsedRealtime() - clockStartMs;
    return durationMs == UNKNOWN_TIME ? position : Math.min(position, durationMs);
  }

  private void reset() {
    generation++;
    stopClock();
  }

  /** The clock runs only while the player is ready and asked to play. */
  private void updateClock() {
    boolean run = playWhenReady && state == STATE_READY;
    if (run && clockStartMs < 0) {
      clockStartMs = SystemClock.elapsedRealtime();
      if (durationMs != UNKNOWN_TIME) {
        handler.postDelayed(endOfTrack, Math.max(0, durationMs - positionMs));
      }
    } else if (!run) {
      stopClock();
    }
  }

  private void stopClock() {
    positionMs = getCurrentPosition();
    clockStartMs = -1;
    handler.removeCallbacks(endOfTrack);
  }

  private void setState(final int newState) {
    if (state == newState) return;
    state = newState;
    handler.post(new Runnable() {
      @Override public void run() {
        playbackState = newState;
        for (Listener listener : listeners) listener.onPlayerStateChanged(playWhenReady, newState);
      }
    });
  }
}
