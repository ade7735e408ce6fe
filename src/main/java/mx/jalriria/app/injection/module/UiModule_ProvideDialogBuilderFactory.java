package mx.jalriria.app.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.utils.Navigator;

/**
 * Supplies DialogBuilder instances: get() resolves both the Context and Navigator providers, then
 * the static provideDialogBuilder hands them with the stored UiModule to
 * UiModule.provideDialogBuilder and rejects a null result.
 */
public final class UiModule_ProvideDialogBuilderFactory implements Factory<DialogBuilder> {
  private final UiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  public UiModule_ProvideDialogBuilderFactory(UiModule module, Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Arguments are evaluated left to right, so the Context provider is resolved before the
   * Navigator provider on every call; nothing is kept between calls.
   */
  @Override
  public DialogBuilder get() {
    return provideDialogBuilder(module, contextProvider.get(), navigatorProvider.get());
  }

  public static UiModule_ProvideDialogBuilderFactory create(UiModule module,
      Provider<Context> contextProvider, Provider<Navigator> navigatorProvider) {
    return new UiModule_ProvideDialogBuilderFactory(module, contextProvider, navigatorProvider);
  }

  /**
   * Static path usable without a factory instance; the module creates a new DialogBuilder from the
   * two arguments, and a null result raises a NullPointerException with the message below.
   */
  public static DialogBuilder provideDialogBuilder(UiModule module, Context context,
      Navigator navigator) {
    return Preconditions.checkNotNull(module.provideDialogBuilder(context, navigator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
