// Stand-in for Crashlytics Answers' SearchEvent (not served).
package com.crashlytics.android.answers;

public class SearchEvent extends AnswersEvent<SearchEvent> {

  public SearchEvent putQuery(String query) {
    attributes.put("query", query);
    return this;
  }
}
