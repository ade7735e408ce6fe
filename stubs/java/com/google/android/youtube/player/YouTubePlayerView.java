// Stand-in for the YouTube Android Player API's YouTubePlayerView (not served): an empty view
// whose player shows nothing but calls the listeners as a real player would, on the main looper:
// onInitializationSuccess after initialize(); after loadVideo() onLoading, onLoaded, onVideoStarted
// and, VIDEO_LENGTH_MS later, onVideoEnded.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
  /** The stand-in length of every video. */
  static final long VIDEO_LENGTH_MS = 10000;

  private final Handler handler = new Handler(Looper.getMainLooper());

  public YouTubePlayerView(Context context) {
    super(context);
  }

  public YouTubePlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
    if (!(getContext() instanceof YouTubeBaseActivity)) {
      throw new IllegalStateException("A YouTubePlayerView can only be created with an Activity "
          + "which extends YouTubeBaseActivity as its context.");
    }
    handler.post(new Runnable() {
      @Override public void run() {
        listener.onInitializationSuccess(YouTubePlayerView.this, new Player(), false);
      }
    });
  }

  @Override protected void onDetachedFromWindow() {
    handler.removeCallbacksAndMessages(null);
    super.onDetachedFromWindow();
  }

  private final class Player implements YouTubePlayer {
    private PlayerStateChangeListener listener;

    @Override public void loadVideo(final String videoId) {
      handler.removeCallbacksAndMessages(null);
      handler.post(new Runnable() {
        @Override public void run() {
          if (listener != null) {
            listener.onLoading();
            listener.onLoaded(videoId);
            listener.onVideoStarted();
          }
        }
      });
      handler.postDelayed(new Runnable() {
        @Override public void run() {
          if (listener != null) listener.onVideoEnded();
        }
      }, VIDEO_LENGTH_MS);
    }

    @Override public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
      this.listener = listener;
    }
  }
}
