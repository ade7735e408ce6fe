/*
 * Dagger members injector for CommentsFragment. It holds one Provider per dependency and asks each
 * provider for a value on every injectMembers call. BaseFragment_MembersInjector writes the
 * handler, and two static setters write the fragment's own fields directly, so those fields must
 * stay visible within this package.
 */
package mx.jalriria.app.common;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.jalriria.app.common.base.BaseFragment_MembersInjector;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.CommentService;

/**
 * Fills CommentsFragment's injected fields: the base fragment's handler, then commentService and
 * authDataStore.
 */
public final class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<CommentService> commentServiceProvider;

  private final Provider<AuthDataStore> authDataStoreProvider;

  public CommentsFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<CommentService> commentServiceProvider,
      Provider<AuthDataStore> authDataStoreProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.commentServiceProvider = commentServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  /**
   * create only forwards to the constructor, with the same three providers in the same order.
   */
  public static MembersInjector<CommentsFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<CommentService> commentServiceProvider,
      Provider<AuthDataStore> authDataStoreProvider) {
    return new CommentsFragment_MembersInjector(mainThreadHandlerProvider, commentServiceProvider, authDataStoreProvider);
  }

  @Override
  public void injectMembers(CommentsFragment instance) {
    // The handler is set first. Until it is set, BaseFragment.runOnUiThreadIfFragmentAlive makes a
    // new main-looper Handler instead.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    // CommentsFragment calls inject in onViewCreated, so these fields stay null until its view
    // exists.
    injectCommentService(instance, commentServiceProvider.get());
    injectAuthDataStore(instance, authDataStoreProvider.get());
  }

  public static void injectCommentService(CommentsFragment instance, CommentService commentService) {
    instance.commentService = commentService;
  }

  public static void injectAuthDataStore(CommentsFragment instance, AuthDataStore authDataStore) {
    instance.authDataStore = authDataStore;
  }
}
