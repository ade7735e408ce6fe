/*
 * Sets the advertService and handler fields of an AdvertActivity from two Providers. injectMembers
 * reads each provider on every call, service first and then handler, and passes the values to
 * static setters that assign the fields directly. The setters can also be used alone with values
 * that are already built.
 */
package mx.jalriria.app.features.misc;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.AdvertService;

public final class AdvertActivity_MembersInjector implements MembersInjector<AdvertActivity> {
  private final Provider<AdvertService> advertServiceProvider;

  private final Provider<Handler> handlerProvider;

  public AdvertActivity_MembersInjector(Provider<AdvertService> advertServiceProvider,
      Provider<Handler> handlerProvider) {
    this.advertServiceProvider = advertServiceProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Static factory that does the same as the constructor; no value is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<AdvertActivity> create(
      Provider<AdvertService> advertServiceProvider, Provider<Handler> handlerProvider) {
    return new AdvertActivity_MembersInjector(advertServiceProvider, handlerProvider);
  }

  @Override
  public void injectMembers(AdvertActivity instance) {
    injectAdvertService(instance, advertServiceProvider.get());
    // The handler comes from whatever provider is passed in, so the @Named qualifier on the field
    // is not checked here.
    injectHandler(instance, handlerProvider.get());
  }

  public static void injectAdvertService(AdvertActivity instance, AdvertService advertService) {
    instance.advertService = advertService;
  }

  public static void injectHandler(AdvertActivity instance, Handler handler) {
    instance.handler = handler;
  }
}
