/*
 * Fills the injected fields of NewsDetailsFragment from six providers. injectMembers first sets
 * the base class's main-thread handler through BaseFragment_MembersInjector, then sets each of
 * this class's fields in turn. Every provider's get() is called once per injection. The static
 * inject methods write the fields directly, which works because those fields are package-private
 * and in this same package.
 */
package mx.jalriria.app.features.news;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.CommentService;
import mx.jalriria.app.data.remote.services.NewsService;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.ShareProvider;

public final class NewsDetailsFragment_MembersInjector
    implements MembersInjector<NewsDetailsFragment> {
  /**
   * One provider per injected value. Each is held for the injector's lifetime and queried only
   * inside injectMembers.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<CommentService> commentServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NewsService> newsServiceProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  private final Provider<ShareProvider> shareProvider;

  public NewsDetailsFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<CommentService> commentServiceProvider, Provider<Navigator> navigatorProvider,
      Provider<NewsService> newsServiceProvider, Provider<AuthDataStore> authDataStoreProvider,
      Provider<ShareProvider> shareProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.commentServiceProvider = commentServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.newsServiceProvider = newsServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.shareProvider = shareProvider;
  }

  /**
   * Static factory; it only forwards the six providers to the constructor in the same order.
   */
  public static MembersInjector<NewsDetailsFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<CommentService> commentServiceProvider, Provider<Navigator> navigatorProvider,
      Provider<NewsService> newsServiceProvider, Provider<AuthDataStore> authDataStoreProvider,
      Provider<ShareProvider> shareProvider) {
    return new NewsDetailsFragment_MembersInjector(mainThreadHandlerProvider, commentServiceProvider, navigatorProvider, newsServiceProvider,
            authDataStoreProvider, shareProvider);
  }

  /**
   * Sets every injected field, including the base class's handler, so that all of them are set
   * before the fragment uses them in onViewCreated.
   */
  @Override
  public void injectMembers(NewsDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectCommentService(instance, commentServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectNewsService(instance, newsServiceProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
    injectShareProvider(instance, shareProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks, so it can also be used to set that field
   * alone.
   */
  public static void injectCommentService(
          NewsDetailsFragment instance, CommentService commentService) {
    instance.commentService = commentService;
  }

  public static void injectNavigator(
          NewsDetailsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectNewsService(
          NewsDetailsFragment instance, NewsService newsService) {
    instance.newsService = newsService;
  }

  public static void injectAuthDataStore(
          NewsDetailsFragment instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }

  public static void injectShareProvider(
          NewsDetailsFragment instance, ShareProvider shareProvider) {
    instance.shareProvider = shareProvider;
  }
}
