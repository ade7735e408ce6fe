/*
 * Dagger factory that obtains a context from its provider, passes it to
 * ActivityModule.provideAudioManager and returns the resulting AudioManager, refusing null.
 */
package mx.jalriria.app.injection.module;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final ActivityModule module;
  private final Provider<Context> activityProvider;

  public ActivityModule_ProvideAudioManagerFactory(ActivityModule module,
      Provider<Context> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AudioManager get() {
    AudioManager result =
        module.provideAudioManager(activityProvider.get());
    // getSystemService may return null when the service is unavailable; rather than injecting
    // null, get fails at once with NullPointerException.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static ActivityModule_ProvideAudioManagerFactory create(ActivityModule module,
      Provider<Context> activityProvider) {
    return new ActivityModule_ProvideAudioManagerFactory(module, activityProvider);
  }

  /** Proxies {@link ActivityModule#provideAudioManager(Context)}. */
  public static AudioManager provideAudioManager(ActivityModule instance, Context context) {
    // Static path for callers that already hold the module and a context;
    // Preconditions.checkNotNull gives the same failure message as get.
    return Preconditions.checkNotNull(instance.provideAudioManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
