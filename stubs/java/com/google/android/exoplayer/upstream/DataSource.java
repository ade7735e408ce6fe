// Stand-in for ExoPlayer 1.x's DataSource (not served): opens the bytes a uri points to.
package com.google.android.exoplayer.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {

  /** Blocking; the caller closes the stream. */
  InputStream open(Uri uri) throws IOException;
}
