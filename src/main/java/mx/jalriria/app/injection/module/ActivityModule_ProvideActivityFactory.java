/*
 * Wraps ActivityModule.provideActivity() as a Factory. get() asks the module on every call and
 * throws NullPointerException on a null result. The static provideActivity applies the same check
 * through Preconditions for callers holding only a module.
 */
package mx.jalriria.app.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns the module's Context; the component scopes it per activity.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context result =
        module.provideActivity();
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
  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  /** Proxies {@link ActivityModule#provideActivity()}. */
  public static Context provideActivity(ActivityModule instance) {
    // checkNotNull throws NullPointerException with this message on null; otherwise it returns the
    // value unchanged.
    return Preconditions.checkNotNull(instance.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
