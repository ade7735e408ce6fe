// Stand-in for Firebase Messaging's RemoteMessage (not served at a support-library version): a
// push message read from the extras of the intent that delivered it.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
  private final Bundle extras;
  private Map<String, String> data;

  public RemoteMessage(Bundle extras) {
    this.extras = extras != null ? extras : new Bundle();
  }

  public String getFrom() {
    return extras.getString("from");
  }

  /** The message's string extras, without the sender and the "google." and "gcm." keys. */
  public Map<String, String> getData() {
    if (data == null) {
      Map<String, String> map = new HashMap<>();
      for (String key : extras.keySet()) {
        Object value = extras.get(key);
        if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
            && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
          map.put(key, (String) value);
        }
      }
      data = Collections.unmodifiableMap(map);
    }
    return data;
  }
}
