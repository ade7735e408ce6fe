/*
 * Supplies the shared setup of the app's screens. onCreate locks portrait, injects dependencies
 * from a per-activity component, applies the stored language and opens a subscription container
 * that onDestroy clears. Subclasses call setContentView, which binds the optional toolbar and
 * coordinator, styles the custom title view and then calls the setupViews hook. Helpers cover a
 * progress dialog, snackbar and toast messages, a login check and back navigation with a fade.
 */
package mx.jalriria.app.common.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import mx.jalriria.app.JalririaApp;
import mx.jalriria.app.R;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.features.misc.AdvertActivity;
import mx.jalriria.app.injection.component.ActivityComponent;
import mx.jalriria.app.injection.module.ActivityModule;
import mx.jalriria.app.utils.Foreground;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.NetworkUtils;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Utils;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity {

  @Nullable @BindView(R.id.toolbar) public Toolbar toolbar;
  @Nullable @BindView(R.id.coordinator) public CoordinatorLayout coordinatorLayout;

  @Inject protected LanguagePreferences languagePreferences;
  @Inject protected AuthDataStore authDataStore;
  @Inject protected Navigator navigator;
  @Inject protected DialogBuilder dialogBuilder;

  private ActivityComponent activityComponent;

  protected CompositeSubscription subscription;
  private Foreground.Listener listener;

  public TextView title;

  public static BaseActivity get(Activity activity) {
    return (BaseActivity) activity;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    // Injection has to come first because the next line uses the injected languagePreferences, and
    // both run before super.onCreate.
    activityComponent().inject(this);
    languagePreferences.updateLanguage(this);

    super.onCreate(savedInstanceState);
    subscription = new CompositeSubscription();
    setVolumeControlStream(AudioManager.STREAM_MUSIC);
  }

  private void initAdvertScreen() {
    listener = new Foreground.SimpleListener() {
      @Override
      public void onBecameForeground() {
        if (authDataStore.isLogin()) {
          Intent intent = new Intent(BaseActivity.this, AdvertActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
          startActivity(intent);
        }
      }
    };

    Foreground.get(this).addListener(listener);
  }

  /**
   * Dependency Injection
   * ==========================================================================================
   */
  public ActivityComponent activityComponent() {
    if (activityComponent == null) {
      // Built on the first call and cached, as a child of the application component extended with
      // an ActivityModule for this activity.
      activityComponent = JalririaApp.get(this).getComponent().plus(new ActivityModule(this));
    }
    return activityComponent;
  }


  /**
   * Layout
   * ==========================================================================================
   */
  @Override public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);

    // Binding happens after the layout is set so the toolbar and coordinator can be found; both
    // are optional, so a layout without them leaves the fields null.
    ButterKnife.bind(this);
    setupToolbar();
    // setupViews runs last, so subclass overrides can rely on the bound views and on the toolbar
    // title view.
    setupViews();
  }

  private void setupToolbar() {
    if (toolbar != null) {
      // The default title is blanked; text goes into the title_jalriria view instead.
      toolbar.setTitle("");
      title = toolbar.findViewById(R.id.title_jalriria);

      if (title != null) {
        title.setTypeface(Utils.getFont(this, false));
      }
    }
  }

  public void setBackButtonEnabled() {
    // A support action bar must be set first, as SingleFragmentActivity does with its toolbar,
    // because getSupportActionBar is used directly.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
  }

  public void hideLogoIcon() {
    toolbar.findViewById(R.id.jalriria_logo).setVisibility(View.GONE);
  }

  public void showLogoIcon() {
    if (toolbar != null) {
      toolbar.findViewById(R.id.jalriria_logo).setVisibility(View.VISIBLE);
    }
  }

  public void setupViews() {
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow is treated the same as the back key, including the fade transition.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

  @Override protected void onDestroy() {
    Foreground.get(this).removeListener(listener);
    super.onDestroy();
    // Clearing unsubscribes every subscription that subclasses added, so none outlives the
    // activity.
    if (subscription != null) subscription.clear();
  }

  /**
   * Progress functions
   * ==========================================================================================
   */
  public void showProgress() {
    // Delegates to ProgressFragment, which adds or removes a non-cancelable dialog under its TAG.
    ProgressFragment.show(getSupportFragmentManager());
  }

  public void hideProgress() {
    ProgressFragment.hide(getSupportFragmentManager());
  }

  public void showMessage(String message) {
    if (Strings.isBlank(message)) return;
    int duration = Snackbar.LENGTH_LONG;

    // While offline, the generic error text is swapped for the no-connection text and stays until
    // dismissed. For example, offline with msg_error_general gives no_internet_connection with
    // LENGTH_INDEFINITE, while any other message, or any message while online, is shown unchanged
    // with LENGTH_LONG.
    if (!NetworkUtils.isAvailable(this) && getString(R.string.msg_error_general).equals(message)) {
      message = getString(R.string.no_internet_connection);
      duration = Snackbar.LENGTH_INDEFINITE;
    }

    // The OK action's listener does nothing, so tapping OK only dismisses the snackbar.
    showMessage(message, view -> {}, duration);
  }

  public void showMessage(String msg, View.OnClickListener onClickListener, int duration) {
    if (Strings.isBlank(msg)) return;

    View view = findViewById(android.R.id.content);
    view = coordinatorLayout != null ? coordinatorLayout : view;

    Snackbar.make(view, msg, duration)
      .setAction(R.string.ok, onClickListener)
      .show();
  }

  public void showMessage(@StringRes int messageId) {
    showMessage(getString(messageId));
  }

  public void showToastText(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  public boolean shouldLogin() {
    // Returns true after showing the login dialog when the user is not logged in, so the caller
    // can stop its action; false means go ahead.
    if (authDataStore.isNotLogin()) {
      dialogBuilder.createLoginDialog().show();
      return true;
    }
    return false;
  }
}
