// Stand-in for Google+ PlusShare (not served): builds the share intent addressed to the Google+
// app, with the content url as the shared text.
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PlusShare {
  public static final String EXTRA_CONTENT_URL = "com.google.android.apps.plus.CONTENT_URL";

  private PlusShare() {}

  public static class Builder {
    private final Intent intent = new Intent(Intent.ACTION_SEND);

    public Builder(Context context) {
      intent.setPackage("com.google.android.apps.plus");
    }

    public Builder setType(String mimeType) {
      intent.setType(mimeType);
      return this;
    }

    public Builder setContentUrl(Uri uri) {
      intent.putExtra(EXTRA_CONTENT_URL, uri == null ? null : uri.toString());
      return this;
    }

    public Intent getIntent() {
      String contentUrl = intent.getStringExtra(EXTRA_CONTENT_URL);
      if (contentUrl != null && !intent.hasExtra(Intent.EXTRA_TEXT)) {
        intent.putExtra(Intent.EXTRA_TEXT, contentUrl);
      }
      return new Intent(intent);
    }
  }
}
