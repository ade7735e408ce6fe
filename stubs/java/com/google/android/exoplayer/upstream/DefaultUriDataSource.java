// Stand-in for ExoPlayer 1.x's DefaultUriDataSource (not served): reads http(s) uris over
// HttpURLConnection with the given user agent, content uris through the content resolver and
// anything else (file uris, plain paths) as a local file.
package com.google.android.exoplayer.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultUriDataSource implements DataSource {
  private final Context context;
  private final String userAgent;

  public DefaultUriDataSource(Context context, String userAgent) {
    this.context = context;
    this.userAgent = userAgent;
  }

  @Override public InputStream open(Uri uri) throws IOException {
    String scheme = uri.getScheme();
    if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
      final HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
      connection.setRequestProperty("User-Agent", userAgent);
      connection.setConnectTimeout(8000);
      connection.setReadTimeout(8000);
      int code = connection.getResponseCode();
      if (code < 200 || code > 299) {
        connection.disconnect();
        throw new IOException("Response code: " + code + " for " + uri);
      }
      return new FilterInputStream(connection.getInputStream()) {
        @Override public void close() throws IOException {
          try {
            super.close();
          } finally {
            connection.disconnect();
          }
        }
      };
    }
    if ("content".equalsIgnoreCase(scheme) || "android.resource".equalsIgnoreCase(scheme)) {
      InputStream in = context.getContentResolver().openInputStream(uri);
      if (in == null) throw new IOException("Cannot open " + uri);
      return in;
    }
    // ExoPlayer's DefaultUriDataSource reads "asset" uris from the app's assets and hands any
    // scheme it does not match to its HTTP source. This stub instead opens the path of every such
    // uri as a plain file.
    return new FileInputStream(uri.getPath());
  }
}
