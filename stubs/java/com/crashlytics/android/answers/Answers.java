// Stand-in for Crashlytics Answers (not served): analytics that only write each event to the
// Android log under the tag "Answers"; nothing is sent.
package com.crashlytics.android.answers;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit {
  private static final String TAG = "Answers";
  private static final Answers INSTANCE = new Answers();

  public static Answers getInstance() {
    return INSTANCE;
  }

  public void logCustom(CustomEvent event) {
    log(event);
  }

  public void logContentView(ContentViewEvent event) {
    log(event);
  }

  public void logSearch(SearchEvent event) {
    log(event);
  }

  public void logLogin(LoginEvent event) {
    log(event);
  }

  public void logSignUp(SignUpEvent event) {
    log(event);
  }

  private static void log(AnswersEvent<?> event) {
    Log.d(TAG, String.valueOf(event));
  }
}
