/*
 * Dagger factory that returns the support FragmentManager of the activity held by ActivityModule,
 * needing no other dependency.
 */
package mx.jalriria.app.injection.module;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    // Fails with ClassCastException inside the module when its context is not a FragmentActivity,
    // before the null check is reached.
    FragmentManager result =
        module.providesFragmentManager();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static ActivityModule_ProvidesFragmentManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFragmentManagerFactory(module);
  }

  /** Proxies {@link ActivityModule#providesFragmentManager()}. */
  public static FragmentManager providesFragmentManager(ActivityModule instance) {
    // Static route to the same manager for callers holding the module, with the same null check.
    return Preconditions.checkNotNull(instance.providesFragmentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
