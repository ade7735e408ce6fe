/*
 * Dagger factory for DownloadManager: each get reads a context from contextProvider, asks
 * ActivityModule.provideDownloadManager for the download service, and checks the result before
 * returning it.
 */
package mx.jalriria.app.injection.module;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDownloadManagerFactory
    implements Factory<DownloadManager> {
  private final ActivityModule module;
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideDownloadManagerFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    // The provider is read on every call, so the lookup uses whichever Context the component binds
    // at that moment.
    DownloadManager result =
        module.provideDownloadManager(contextProvider.get());
    if (result == null) {
      // A null service lookup becomes a NullPointerException here rather than a null injection
      // into a consumer.
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static ActivityModule_ProvideDownloadManagerFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideDownloadManagerFactory(module, contextProvider);
  }

  /** Proxies {@link ActivityModule#provideDownloadManager(Context)}. */
  public static DownloadManager provideDownloadManager(ActivityModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDownloadManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
