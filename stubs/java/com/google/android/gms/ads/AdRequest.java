// Stand-in for Google Mobile Ads' AdRequest (no served version fits play-services 16.x).
package com.google.android.gms.ads;

public final class AdRequest {

  private AdRequest() {}

  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
