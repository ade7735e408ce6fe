/*
 * Declares the Dagger bindings for local storage: a database, an HTTP cache and one private
 * SharedPreferences file wrapped by RxSharedPreferences. Every binding is @Singleton, so within
 * one component each key below maps to a single shared Preference object. Data flows from the
 * application Context to SharedPreferences, then to RxSharedPreferences and each qualified
 * Preference, and HttpCache reads that same SharedPreferences.
 */
package mx.jalriria.app.injection.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.local.HttpCache;
import mx.jalriria.app.injection.PushSettings;
import mx.jalriria.app.injection.RefreshToken;
import mx.jalriria.app.injection.qualitiers.AccessToken;
import mx.jalriria.app.injection.qualitiers.ApplicationContext;
import mx.jalriria.app.injection.qualitiers.CurrentGenre;
import mx.jalriria.app.injection.qualitiers.DeviceToken;
import mx.jalriria.app.injection.qualitiers.FirstLaunch;
import mx.jalriria.app.injection.qualitiers.FirstLaunchDate;
import mx.jalriria.app.injection.qualitiers.IgnoreTracks;
import mx.jalriria.app.injection.qualitiers.LastDate;
import mx.jalriria.app.injection.qualitiers.OpenedGuide;
import mx.jalriria.app.injection.qualitiers.SharePopupPerDay;
import mx.jalriria.app.injection.qualitiers.SharePopupPerTrack;
import mx.jalriria.app.injection.qualitiers.UserGenres;
import mx.jalriria.app.injection.qualitiers.UserLanguage;

@dagger.Module
public class DataModule {

  @Provides @Singleton
  AppDatabase provideAppDatabase(@ApplicationContext Context context) {
    return AppDatabase.Companion.buildDatabase(context);
  }

  /**
   * Public, unlike the other providers here. It shares the SharedPreferences bound below and takes
   * a Gson bound outside this class.
   */
  @Provides @Singleton
  public HttpCache httpResponseCache(@ApplicationContext Context context, SharedPreferences preferences, Gson gson) {
    return new HttpCache(context, preferences, gson);
  }

  /**
   * Every Preference in this class reads and writes this one file, opened in MODE_PRIVATE so only
   * this app can access it.
   */
  @Provides @Singleton
  SharedPreferences provideSharedPreferences(@ApplicationContext Context context) {
    return context.getSharedPreferences("ntertane_prefs", Context.MODE_PRIVATE);
  }

  /**
   * Wraps the single SharedPreferences above, so all Preference bindings below share one backing
   * store.
   */
  @Provides @Singleton
  RxSharedPreferences provideRxSharedPreferences(SharedPreferences preferences) {
    return RxSharedPreferences.create(preferences);
  }

  /**
   * Keys read without a second argument, such as this one and the two tokens, fall back to the
   * library's own default when unset. Keys that pass one use it instead: an unset user-language
   * reads as "en".
   */
  @Provides @Singleton @FirstLaunch
  Preference<Boolean> provideFirstLaunch(RxSharedPreferences prefs) {
    return prefs.getBoolean("first-launch");
  }

  @Provides @Singleton @UserLanguage
  Preference<String> provideUserLanguage(RxSharedPreferences prefs) {
    return prefs.getString("user-language", "en");
  }

  @Provides @Singleton @AccessToken
  Preference<String> provideAccessToken(RxSharedPreferences prefs) {
    return prefs.getString("access-token");
  }

  @Provides @Singleton @DeviceToken
  Preference<String> provideDeviceToken(RxSharedPreferences prefs) {
    return prefs.getString("device-token");
  }

  /**
   * Reads false until something stores true under refresh-token.
   */
  @Provides @Singleton @RefreshToken
  Preference<Boolean> provideRefreshToken(RxSharedPreferences prefs) {
    return prefs.getBoolean("refresh-token", false);
  }

  @Provides @Singleton @UserGenres
  Preference<String> provideUserGenre(RxSharedPreferences prefs) {
    return prefs.getString("user-genreId");
  }

  @Provides @Singleton @CurrentGenre
  Preference<String> provideCurrentGenre(RxSharedPreferences prefs) {
    return prefs.getString("current-genreId");
  }

  @Provides @Singleton @IgnoreTracks
  Preference<String> provideIgnoreTracks(RxSharedPreferences prefs) {
    return prefs.getString("ignore-tracks");
  }

  @Provides @Singleton @OpenedGuide
  Preference<Boolean> provideOpenedGuide(RxSharedPreferences prefs) {
    return prefs.getBoolean("opened-guide");
  }

  /**
   * Each key is bound to one value type. share-popup-per-track defaults to 0, while
   * share-popup-per-day has no explicit default.
   */
  @Provides @Singleton @SharePopupPerDay
  Preference<Long> provideSharePopupPerDay(RxSharedPreferences prefs) {
    return prefs.getLong("share-popup-per-day");
  }

  @Provides @Singleton @SharePopupPerTrack
  Preference<Integer> provideSharePopupPerTrack(RxSharedPreferences prefs) {
    return prefs.getInteger("share-popup-per-track", 0);
  }

  /**
   * This key and the two after it pass an explicit default, so an unset key returns that value
   * rather than the library default.
   */
  @Provides @Singleton @LastDate
  Preference<String> provideLastDate(RxSharedPreferences prefs) {
    return prefs.getString("last-date", "");
  }

  @Provides @Singleton @FirstLaunchDate
  Preference<String> provideFirstLaunchDate(RxSharedPreferences prefs) {
    return prefs.getString("first-launch-date", "");
  }

  @Provides @Singleton @PushSettings
  Preference<String> providePushSettings(RxSharedPreferences prefs) {
    return prefs.getString("push-settings", "");
  }
}
