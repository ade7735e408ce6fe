/*
 * Builds HttpCache objects through DataModule.httpResponseCache from three separately provided
 * inputs: a Context, the SharedPreferences and a Gson. Each get() resolves all three providers
 * afresh and keeps nothing between calls.
 */
package mx.jalriria.app.injection.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.data.local.HttpCache;

public final class DataModule_HttpResponseCacheFactory implements Factory<HttpCache> {
  private final DataModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Gson> gsonProvider;

  public DataModule_HttpResponseCacheFactory(DataModule module, Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Providers are read in order, context, then preferences, then gson, matching the parameters of
   * the module method. A failure in an earlier provider stops the later ones from being read.
   */
  @Override public HttpCache get() {
    return httpResponseCache(module, contextProvider.get(), preferencesProvider.get(), gsonProvider.get());
  }

  public static DataModule_HttpResponseCacheFactory create(DataModule module, Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new DataModule_HttpResponseCacheFactory(module, contextProvider, preferencesProvider, gsonProvider);
  }

  /**
   * Lets a caller with already-resolved inputs skip the providers. A null cache from the module
   * throws a NullPointerException with the message below.
   */
  public static HttpCache httpResponseCache(DataModule instance, Context context, SharedPreferences preferences, Gson gson) {
    return Preconditions.checkNotNull(instance.httpResponseCache(context, preferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
