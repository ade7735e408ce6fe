/*
 * Dagger member injector that fills the three @Inject fields of BreakingNewsView from their
 * providers. injectMembers asks each provider for a value in turn and writes it straight into the
 * package-visible field. The static inject methods do the per-field writes and can also be called
 * on their own. create builds the same injector as the constructor.
 */
package mx.jalriria.app.features.home.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.data.local.HttpCache;
import mx.jalriria.app.data.remote.services.NewsService;
import mx.jalriria.app.utils.Navigator;

public final class BreakingNewsView_MembersInjector implements MembersInjector<BreakingNewsView> {
  private final Provider<NewsService> newsServiceProvider;

  private final Provider<HttpCache> httpCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  public BreakingNewsView_MembersInjector(
      Provider<NewsService> newsServiceProvider,
      Provider<HttpCache> httpCacheProvider,
      Provider<Navigator> navigatorProvider) {
    this.newsServiceProvider = newsServiceProvider;
    this.httpCacheProvider = httpCacheProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BreakingNewsView> create(
      Provider<NewsService> newsServiceProvider,
      Provider<HttpCache> httpCacheProvider,
      Provider<Navigator> navigatorProvider) {
    return new BreakingNewsView_MembersInjector(
        newsServiceProvider, httpCacheProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BreakingNewsView instance) {
    // Each get() call fetches a value at injection time. Whether it is a fresh or a shared
    // instance depends on how the provider is scoped.
    injectNewsService(instance, newsServiceProvider.get());
    injectHttpCache(instance, httpCacheProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNewsService(BreakingNewsView instance, NewsService newsService) {
    instance.newsService = newsService;
  }

  public static void injectHttpCache(BreakingNewsView instance, HttpCache httpCache) {
    instance.httpCache = httpCache;
  }

  public static void injectNavigator(BreakingNewsView instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
