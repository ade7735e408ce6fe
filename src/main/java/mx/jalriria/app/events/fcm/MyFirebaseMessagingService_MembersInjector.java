/*
 * Fills the dependency fields of a MyFirebaseMessagingService through Dagger's MembersInjector
 * interface. The constructor, or create, stores five providers. injectMembers then takes one value
 * from each provider and writes it straight into the service's fields, in a fixed order:
 * accessToken, deviceToken, refreshToken, userService, gson. Each static inject method sets a
 * single field and can be called on its own, so a service can receive one dependency without the
 * rest. The service's fields must not be private for these direct assignments to compile.
 */
package mx.jalriria.app.events.fcm;

import com.f2prateek.rx.preferences.Preference;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.UserService;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<Preference<String>> accessTokenProvider;

  private final Provider<Preference<String>> deviceTokenProvider;

  private final Provider<Preference<Boolean>> refreshTokenProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Gson> gsonProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<String>> deviceTokenProvider,
      Provider<Preference<Boolean>> refreshTokenProvider,
      Provider<UserService> userServiceProvider, Provider<Gson> gsonProvider) {
    this.accessTokenProvider = accessTokenProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.userServiceProvider = userServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<Preference<String>> accessTokenProvider,
      Provider<Preference<String>> deviceTokenProvider,
      Provider<Preference<Boolean>> refreshTokenProvider,
      Provider<UserService> userServiceProvider, Provider<Gson> gsonProvider) {
    return new MyFirebaseMessagingService_MembersInjector(accessTokenProvider, deviceTokenProvider, refreshTokenProvider, userServiceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // get() is called on each injection, so each service instance receives whatever the provider
    // yields at that moment. Nothing is cached here.
    injectAccessToken(instance, accessTokenProvider.get());
    injectDeviceToken(instance, deviceTokenProvider.get());
    injectRefreshToken(instance, refreshTokenProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectAccessToken(MyFirebaseMessagingService instance,
      Preference<String> accessToken) {
    instance.accessToken = accessToken;
  }

  public static void injectDeviceToken(MyFirebaseMessagingService instance,
      Preference<String> deviceToken) {
    instance.deviceToken = deviceToken;
  }

  public static void injectRefreshToken(MyFirebaseMessagingService instance,
      Preference<Boolean> refreshToken) {
    instance.refreshToken = refreshToken;
  }

  public static void injectUserService(MyFirebaseMessagingService instance,
      UserService userService) {
    instance.userService = userService;
  }

  public static void injectGson(MyFirebaseMessagingService instance, Gson gson) {
    instance.gson = gson;
  }
}
