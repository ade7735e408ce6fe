// Stand-in for ExoPlayer 1.x's DefaultAllocator (not served): nothing is buffered, so it holds no
// memory.
package com.google.android.exoplayer.upstream;

public final class DefaultAllocator {

  public DefaultAllocator(int individualAllocationSize) {
  }
}
