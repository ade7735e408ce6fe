/*
 * Wraps ActivityModule.providesContext() as a Factory. get() asks the module on every call and
 * throws NullPointerException on a null result. The static providesContext applies the same check
 * through Preconditions for callers holding only a module.
 */
package mx.jalriria.app.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again for the Context it was built with.
 */
public final class ActivityModule_ProvidesContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context result =
        module.providesContext();
    // A null from the module is rejected here, so consumers never receive a null Context.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Returns a new factory bound to the given module.
   */
  public static ActivityModule_ProvidesContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesContextFactory(module);
  }

  /** Proxies {@link ActivityModule#providesContext()}. */
  public static Context providesContext(ActivityModule instance) {
    // checkNotNull throws NullPointerException with this message on null; otherwise it returns the
    // value unchanged.
    return Preconditions.checkNotNull(instance.providesContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
