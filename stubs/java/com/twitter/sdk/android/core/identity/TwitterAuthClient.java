// Stand-in for Twitter Kit's TwitterAuthClient (not served). Sign-in asks the Twitter app for
// authorization (its single sign-on activity, request code 140) and answers the callback from the
// result's "user_id" and "screen_name" extras, or with a failure when there is no such app, the
// user cancels or the result lacks them. No email can be fetched without Twitter's servers, so
// requestEmail answers with a failure.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
  static final int REQUEST_CODE = 140;

  private Callback<TwitterSession> pending;

  public TwitterAuthClient() {
  }

  void authorize(Activity activity, Callback<TwitterSession> callback) {
    Intent intent = new Intent()
        .setClassName("com.twitter.android", "com.twitter.android.SingleSignOnActivity");
    try {
      activity.startActivityForResult(intent, REQUEST_CODE);
      pending = callback;
    } catch (ActivityNotFoundException e) {
      callback.failure(new TwitterException("Authorize failed."));
    }
  }

  void onActivityResult(int requestCode, int resultCode, Intent data) {
    Callback<TwitterSession> callback = pending;
    if (requestCode != REQUEST_CODE || callback == null) return;
    pending = null;
    if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("user_id")
        && data.hasExtra("screen_name")) {
      TwitterSession session = new TwitterSession(data.getLongExtra("user_id", 0),
          data.getStringExtra("screen_name"));
      callback.success(new Result<>(session));
    } else {
      callback.failure(new TwitterException("Authorize failed."));
    }
  }

  public void requestEmail(TwitterSession session, final Callback<String> callback) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {
        callback.failure(new TwitterException("The email address is not available."));
      }
    });
  }
}
