/*
 * Dagger factory for the Handler from ActivityModule.provideHandler; it needs only the module,
 * since that method takes no arguments.
 */
package mx.jalriria.app.injection.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideHandlerFactory implements Factory<Handler> {
  private final ActivityModule module;

  public ActivityModule_ProvideHandlerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // Each call gets a new main-looper Handler from the module; reusing one per activity is the
    // component's job.
    Handler result =
        module.provideHandler();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static ActivityModule_ProvideHandlerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideHandlerFactory(module);
  }

  /** Proxies {@link ActivityModule#provideHandler()}. */
  public static Handler provideHandler(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
