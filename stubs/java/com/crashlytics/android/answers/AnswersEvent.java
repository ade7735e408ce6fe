// Stand-in for Crashlytics Answers' AnswersEvent (not served): an event's attributes.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AnswersEvent<T extends AnswersEvent> {
  final Map<String, Object> attributes = new LinkedHashMap<>();

  @SuppressWarnings("unchecked")
  public T putCustomAttribute(String key, String value) {
    // Unlike Answers, this stub sets no limits on key length, value length or the number of
    // attributes, and accepts null.
    attributes.put(key, value);
    return (T) this;
  }

  @Override public String toString() {
    return getClass().getSimpleName() + attributes;
  }
}
