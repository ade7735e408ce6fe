/*
 * Dagger factory that builds ImageLoader from a Context provider. Each get call asks the provider
 * for a Context and constructs a fresh ImageLoader, create wraps a provider into a factory, and
 * newInstance constructs one directly from a given Context.
 */
package mx.jalriria.app.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  public ImageLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return new ImageLoader(contextProvider.get());
  }

  public static ImageLoader_Factory create(Provider<Context> contextProvider) {
    return new ImageLoader_Factory(contextProvider);
  }

  /** Proxies {@link ImageLoader#ImageLoader} */
  public static ImageLoader newInstance(Context context) {
    return new ImageLoader(context);
  }
}
