/*
 * Shows the terms of use as HTML in a WebView. onCreate injects dependencies, sets the layout, and
 * starts the loading indicator before asking UserService for the text. Both callbacks hide the
 * indicator. A successful response with a success flag loads its content into the page, and a
 * network failure shows a general error message. setupViews sets up the toolbar with a back button
 * and the screen title.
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

public class TermsOfUseActivity extends BaseActivity {

  @Inject
  UserService userService;

  @BindView(R.id.web_view) WebView webView;
  @BindView(R.id.loading) Progress loading;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to happen before userService is used below.
    Injector.activityComponent(this).inject(this);
    setContentView(R.layout.activity_web_view);
    loading.setVisibility(View.VISIBLE);
    loading.start();

    userService.getTermsOfUse(new Callback<ContentCallback>() {
      @Override public void success(ContentCallback callback, Response response) {
        hideLoading();
        // The HTML is loaded with a null base URL. If the response's flag is not successful, the
        // page stays blank and no message is shown.
        if (callback.isSuccessful()) webView.loadDataWithBaseURL(null, callback.content, "text/html; charset=utf-8", "utf-8", null);
      }

      @Override public void failure(RetrofitError error) {
        hideLoading();
        showMessage(R.string.msg_error_general);
      }
    });
  }

  /**
   * toolbar and title are inherited fields, and this method sets them for this screen.
   */
  @Override public void setupViews() {
    setSupportActionBar(toolbar);
    setBackButtonEnabled();
    title.setText(R.string.terms_of_use);
  }

  /**
   * Both the success and failure callbacks call this, so the indicator stops whatever the outcome.
   */
  public void hideLoading() {
    loading.stop();
    loading.setVisibility(View.GONE);
  }
}
