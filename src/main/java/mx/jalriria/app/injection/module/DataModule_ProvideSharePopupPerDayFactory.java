/*
 * Provides a Preference<Long> by resolving an RxSharedPreferences from the stored provider and
 * passing it, with the stored DataModule, to DataModule.provideSharePopupPerDay. The constructor
 * and create only store references, and resolution happens in get().
 */
package mx.jalriria.app.injection.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharePopupPerDayFactory implements Factory<Preference<Long>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> prefsProvider;

  public DataModule_ProvideSharePopupPerDayFactory(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<Long> get() {
    return provideSharePopupPerDay(module, prefsProvider.get());
  }

  public static DataModule_ProvideSharePopupPerDayFactory create(DataModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new DataModule_ProvideSharePopupPerDayFactory(module, prefsProvider);
  }

  /**
   * Shared by get() and by any direct caller; checkNotNull makes a null module result fail
   * immediately with a NullPointerException carrying the message below.
   */
  public static Preference<Long> provideSharePopupPerDay(DataModule module,
      RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(module.provideSharePopupPerDay(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
