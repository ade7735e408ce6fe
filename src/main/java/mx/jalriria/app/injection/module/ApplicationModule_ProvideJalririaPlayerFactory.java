/*
 * Supplies JalririaPlayer instances to Dagger by passing a Context from its provider to
 * ApplicationModule.provideJalririaPlayer. Whether the same player is reused depends on how this
 * factory is wrapped, not on the factory itself.
 */
package mx.jalriria.app.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.media.JalririaPlayer;

/**
 * Each get() resolves the Context first and then asks the module for an JalririaPlayer. This
 * factory keeps nothing between calls.
 */
public final class ApplicationModule_ProvideJalririaPlayerFactory implements Factory<JalririaPlayer> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  /**
   * Stores both references only; neither the module nor the Context provider is touched until
   * get() runs.
   */
  public ApplicationModule_ProvideJalririaPlayerFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override public JalririaPlayer get() {
    return provideJalririaPlayer(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideJalririaPlayerFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideJalririaPlayerFactory(module, contextProvider);
  }

  /**
   * Usable without a Provider when a Context is already at hand. A null player from the module is
   * rejected with a NullPointerException carrying the message below, so injected players are never
   * null.
   */
  public static JalririaPlayer provideJalririaPlayer(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideJalririaPlayer(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
