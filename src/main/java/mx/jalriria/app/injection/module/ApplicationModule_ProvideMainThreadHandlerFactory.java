/*
 * Gives Dagger an android.os.Handler taken from ApplicationModule.provideMainThreadHandler. That
 * method needs no inputs, so this factory holds only the module and has no provider to resolve.
 */
package mx.jalriria.app.injection.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMainThreadHandlerFactory implements Factory<Handler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMainThreadHandlerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override public Handler get() {
    return provideMainThreadHandler(module);
  }

  public static ApplicationModule_ProvideMainThreadHandlerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMainThreadHandlerFactory(module);
  }

  /**
   * A null Handler from the module raises a NullPointerException with the message below. Each call
   * reaches the module again, since nothing is kept here.
   */
  public static Handler provideMainThreadHandler(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideMainThreadHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
