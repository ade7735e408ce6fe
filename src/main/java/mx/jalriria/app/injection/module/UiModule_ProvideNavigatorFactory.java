/*
 * Supplies Navigator instances by resolving a Context from the injected provider and passing it,
 * with the stored UiModule, to UiModule.provideNavigator, which builds a new Navigator from that
 * Context.
 */
package mx.jalriria.app.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.utils.Navigator;

public final class UiModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final UiModule module;

  private final Provider<Context> contextProvider;

  public UiModule_ProvideNavigatorFactory(UiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves the Context again and, through the module, creates a fresh Navigator.
   */
  @Override
  public Navigator get() {
    return provideNavigator(module, contextProvider.get());
  }

  public static UiModule_ProvideNavigatorFactory create(UiModule module,
      Provider<Context> contextProvider) {
    return new UiModule_ProvideNavigatorFactory(module, contextProvider);
  }

  /**
   * Callable without a factory; a null module result raises a NullPointerException with the
   * message below.
   */
  public static Navigator provideNavigator(UiModule module, Context context) {
    return Preconditions.checkNotNull(module.provideNavigator(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
