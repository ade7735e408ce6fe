/*
 * Bridges an injected Context to a SharedPreferences: get() resolves the Context provider and the
 * static provideSharedPreferences hands it to DataModule.provideSharedPreferences, whose result
 * feeds the RxSharedPreferences factory's input type.
 */
package mx.jalriria.app.injection.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideSharedPreferencesFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context on each call and invokes the module method again; no SharedPreferences is
   * cached here.
   */
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * A null module result raises a NullPointerException with the message below.
   */
  public static SharedPreferences provideSharedPreferences(DataModule module, Context context) {
    return Preconditions.checkNotNull(module.provideSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
