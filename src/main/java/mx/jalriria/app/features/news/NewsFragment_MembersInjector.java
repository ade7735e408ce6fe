/*
 * Dagger members injector that fills a NewsFragment's injected fields from two providers.
 * injectMembers gets a Handler and gives it to the base fragment's injector, then gets a
 * NewsService and stores it with injectNewsService. Each injectMembers call asks both providers
 * afresh, so the providers' scoping decides whether fragments share instances.
 */
package mx.jalriria.app.features.news;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.remote.services.NewsService;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<NewsService> newsServiceProvider;

  public NewsFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider, Provider<NewsService> newsServiceProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.newsServiceProvider = newsServiceProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<NewsService> newsServiceProvider) {
    return new NewsFragment_MembersInjector(mainThreadHandlerProvider, newsServiceProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectNewsService(instance, newsServiceProvider.get());
  }

  /**
   * Static, so a component can set the field without building an injector; the field must stay
   * non-private for this direct assignment.
   */
  public static void injectNewsService(NewsFragment instance, NewsService newsService) {
    instance.newsService = newsService;
  }
}
