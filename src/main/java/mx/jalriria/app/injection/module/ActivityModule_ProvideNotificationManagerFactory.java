/*
 * Dagger factory that turns a Context from its provider into the NotificationManager returned by
 * ActivityModule.provideNotificationManager, with a null check before returning.
 */
package mx.jalriria.app.injection.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNotificationManagerFactory
    implements Factory<NotificationManager> {
  private final ActivityModule module;
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideNotificationManagerFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // A new lookup happens on every get; the component decides whether the result is cached per
    // activity.
    NotificationManager result =
        module.provideNotificationManager(contextProvider.get());
    if (result == null) {
      // Reached only when the notification service lookup yields null; failing here keeps null out
      // of injected fields.
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static ActivityModule_ProvideNotificationManagerFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  /** Proxies {@link ActivityModule#provideNotificationManager(Context)}. */
  public static NotificationManager provideNotificationManager(
      ActivityModule instance, Context context) {
    // Same call and check as get, for code that already has the module and a context and so
    // bypasses the provider.
    return Preconditions.checkNotNull(instance.provideNotificationManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
