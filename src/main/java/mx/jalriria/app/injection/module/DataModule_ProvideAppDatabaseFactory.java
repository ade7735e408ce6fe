/*
 * Produces the AppDatabase through DataModule.provideAppDatabase, fed a Context that is resolved
 * from its provider on each get().
 */
package mx.jalriria.app.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.AppDatabase;

public final class DataModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DataModule module;
  private final Provider<Context> contextProvider;

  public DataModule_ProvideAppDatabaseFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override public AppDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static DataModule_ProvideAppDatabaseFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  /**
   * Open to callers holding a Context directly. The module builds the database through
   * AppDatabase.Companion.buildDatabase, and a null return becomes a NullPointerException with the
   * message below.
   */
  public static AppDatabase provideAppDatabase(DataModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
