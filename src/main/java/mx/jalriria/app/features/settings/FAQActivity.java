/*
 * Shows FAQ content fetched from UserService in a WebView, with a progress indicator visible while
 * the request is pending. Both callback paths hide the indicator. A successful response loads its
 * HTML content, and a failed request shows a generic error message.
 */
package mx.jalriria.app.features.settings;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.remote.model.ContentCallback;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.injection.Injector;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FAQActivity extends BaseActivity {

  @BindView(R.id.loading) Progress loading;
  @BindView(R.id.web_view) WebView webView;
  @Inject UserService userService;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come before the getFAQ call below, which uses userService.
    Injector.activityComponent(this).inject(this);
    setContentView(R.layout.activity_web_view);

    loading.setVisibility(View.VISIBLE);
    loading.start();
    userService.getFAQ(new Callback<ContentCallback>() {
      @Override public void success(ContentCallback contentCallback,Response response) {
        hideLoading();
        // If a response arrives but isSuccessful is false, the indicator is hidden and nothing is
        // loaded or shown, so the page stays blank.
        if (contentCallback.isSuccessful()) {
          // With a null base URL, WebView treats the page as about:blank, so relative links inside
          // the content have no host to resolve against.
          webView.loadDataWithBaseURL(null,contentCallback.content,"text/html","utf-8",null);
        }
      }

      @Override public void failure(RetrofitError error) {
        hideLoading();
        showMessage(R.string.msg_error_general);
      }
    });
  }

  /**
   * The indicator is stopped before it is hidden. Both callbacks call this method.
   */
  public void hideLoading() {
    loading.stop();
    loading.setVisibility(View.GONE);
  }

  @Override public void setupViews() {
    setSupportActionBar(toolbar);
    setBackButtonEnabled();
    title.setText(R.string.faq);
  }
}
