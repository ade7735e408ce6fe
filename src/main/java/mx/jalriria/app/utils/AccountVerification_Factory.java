/*
 * Dagger factory for AccountVerification that keeps one provider per constructor argument. Each
 * get() pulls a value from every provider and builds a new instance. create only wraps the
 * providers, and newInstance builds directly from ready values.
 */
package mx.jalriria.app.utils;

import android.content.Context;

import com.f2prateek.rx.preferences.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountVerification_Factory implements Factory<AccountVerification> {
  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference<String>> lastDateProvider;

  private final Provider<Preference<String>> firstLaunchDateProvider;

  public AccountVerification_Factory(
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference<String>> lastDateProvider,
      Provider<Preference<String>> firstLaunchDateProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.lastDateProvider = lastDateProvider;
    this.firstLaunchDateProvider = firstLaunchDateProvider;
  }

  @Override
  public AccountVerification get() {
    // Arguments must follow the constructor order. The two Preference<String> providers share a
    // type, so swapping lastDate and firstLaunchDate would compile but mix up the daily reminder
    // and the first-launch count.
    return new AccountVerification(
        contextProvider.get(),
        navigatorProvider.get(),
        lastDateProvider.get(),
        firstLaunchDateProvider.get());
  }

  public static AccountVerification_Factory create(
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference<String>> lastDateProvider,
      Provider<Preference<String>> firstLaunchDateProvider) {
    return new AccountVerification_Factory(
        contextProvider, navigatorProvider, lastDateProvider, firstLaunchDateProvider);
  }

  /**
   * Skips the providers, so the caller must pass the activity context and the correctly qualified
   * preferences itself.
   */
  public static AccountVerification newInstance(
      Context context,
      Navigator navigator,
      Preference<String> lastDate,
      Preference<String> firstLaunchDate) {
    return new AccountVerification(context, navigator, lastDate, firstLaunchDate);
  }
}
