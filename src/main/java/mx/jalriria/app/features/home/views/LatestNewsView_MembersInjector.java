/*
 * Supplies LatestNewsView's NewsService and Navigator through Dagger, assigning its
 * package-private fields from two providers held by this injector.
 */
package mx.jalriria.app.features.home.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.remote.services.NewsService;
import mx.jalriria.app.utils.Navigator;

public final class LatestNewsView_MembersInjector implements MembersInjector<LatestNewsView> {
  private final Provider<NewsService> newsServiceProvider;
  private final Provider<Navigator> navigatorProvider;

  public LatestNewsView_MembersInjector(
      Provider<NewsService> newsServiceProvider, Provider<Navigator> navigatorProvider) {
    this.newsServiceProvider = newsServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LatestNewsView> create(
      Provider<NewsService> newsServiceProvider, Provider<Navigator> navigatorProvider) {
    return new LatestNewsView_MembersInjector(newsServiceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(LatestNewsView instance) {
    // Both providers are queried on every injection, and the order of the two assignments does not
    // matter because neither reads the other.
    injectNewsService(instance, newsServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The static setters let one field be set without building an injector.
   */
  public static void injectNewsService(LatestNewsView instance, NewsService newsService) {
    instance.newsService = newsService;
  }

  public static void injectNavigator(LatestNewsView instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
