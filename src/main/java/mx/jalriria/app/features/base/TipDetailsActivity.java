/*
 * Shows a single tip's HTML content in a WebView. onCreate injects services, reads the TipItem
 * from the intent, marks a notification as read if a code is present, and shows a spinner while
 * NewsService loads the tip by id. Both network callbacks hide the spinner. If there is no tip
 * extra, an error message appears instead.
 */
package mx.jalriria.app.features.base;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.models.TipItem;
import mx.jalriria.app.data.remote.model.TipCallback;
import mx.jalriria.app.data.remote.services.NewsService;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TipDetailsActivity extends BaseActivity{
  @BindView(R.id.web_view) WebView webView;
  @BindView(R.id.loading) Progress loading;

  @Inject NewsService newsService;
  @Inject UserService userService;

  private TipItem tipItem;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to happen before the services below are used.
    Injector.activityComponent(this).inject(this);
    setContentView(R.layout.activity_tip);

    if (getIntent().hasExtra("ARG_TIP")) {
      tipItem = getIntent().getParcelableExtra("ARG_TIP");
    }
    if (getIntent().hasExtra("ARG_NOTIFICATION_CODE")) {
      String code = getIntent().getStringExtra("ARG_NOTIFICATION_CODE");
      // Marking as read does not depend on the tip load, and its result is not used.
      userService.markRead(code, new SimpleCallback<>());
    }

    loading.setVisibility(View.VISIBLE);
    loading.start();

    // Covers a missing "ARG_TIP" extra as well as a null value.
    if (tipItem == null) {
      hideLoading();
      showMessage(R.string.msg_error_general);
    } else {
      // The title comes from the intent's item, so it appears before the network reply.
      title.setText(tipItem.getTitle());
      newsService.getTip(tipItem.getId(), new Callback<TipCallback>() {
        @Override public void success(TipCallback tipCallback, Response response) {
          hideLoading();
          // An unsuccessful reply leaves the WebView empty and shows no message.
          if (tipCallback.isSuccessful()) {
            // A null base URL loads the content as UTF-8 HTML with no page origin.
            webView.loadDataWithBaseURL(null, tipCallback.tip.getContent(), "text/html; charset=utf-8", "utf-8", null);
          }
        }

        @Override public void failure(RetrofitError error) {
          hideLoading();
          showMessage(R.string.msg_error_general);
        }
      });
    }
  }

  /**
   * Uses the base toolbar as the action bar, with a back button and no logo.
   */
  @Override public void setupViews() {
    setSupportActionBar(toolbar);
    setBackButtonEnabled();
    hideLogoIcon();
  }

  public void hideLoading() {
    loading.stop();
    loading.setVisibility(View.GONE);
  }
}
