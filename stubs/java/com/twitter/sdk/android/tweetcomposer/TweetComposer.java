// Stand-in for Twitter Kit's TweetComposer (not served): show() opens Twitter's web intent for a
// tweet with the given text and url.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

public class TweetComposer {

  public static class Builder {
    private final Context context;
    private URL url;

    public Builder(Context context) {
      if (context == null) throw new IllegalArgumentException("Context must not be null.");
      this.context = context;
    }

    public Builder url(URL url) {
      this.url = url;
      return this;
    }

    public void show() {
      Uri uri = Uri.parse("https://twitter.com/intent/tweet").buildUpon()
          .appendQueryParameter("text", "")
          .appendQueryParameter("url", url == null ? "" : url.toString())
          .build();
      context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
  }
}
