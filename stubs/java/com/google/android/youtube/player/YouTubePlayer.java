// Stand-in for the YouTube Android Player API's YouTubePlayer (not served): the player interface
// and the listener types the app implements.
package com.google.android.youtube.player;

public interface YouTubePlayer {

  void loadVideo(String videoId);

  void setPlayerStateChangeListener(PlayerStateChangeListener listener);

  interface Provider {
    void initialize(String developerKey, OnInitializedListener listener);
  }

  interface OnInitializedListener {
    void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

    void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
  }

  interface PlayerStateChangeListener {
    void onLoading();

    void onLoaded(String videoId);

    void onAdStarted();

    void onVideoStarted();

    void onVideoEnded();

    void onError(ErrorReason reason);
  }

  enum ErrorReason {
    UNKNOWN
  }
}
