// Stand-in for Crashlytics Answers' ContentViewEvent (not served).
package com.crashlytics.android.answers;

public class ContentViewEvent extends AnswersEvent<ContentViewEvent> {

  public ContentViewEvent putContentName(String contentName) {
    attributes.put("contentName", contentName);
    return this;
  }
}
