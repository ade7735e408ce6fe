/*
 * Builds the authorization URL from string resources and loads it in a JavaScript-enabled WebView.
 * A client hooked into that view checks each navigation against redirectUri and hides the progress
 * indicator when a page finishes. On the redirect, the token in the URL fragment is sent to the
 * user endpoint on an io thread. That request uses OkHttp and is parsed with Gson, and the result
 * comes back on the main thread to finish the screen. redirectUri is the one piece of state shared
 * between onCreate and onRedirect.
 */
package mx.jalriria.app.features.welcome;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.data.remote.model.InstagramResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Instagram sign-in: the authorization page runs in a web view (implicit flow), the redirect brings
 * the access token, and the user it belongs to is returned as "ARG_INSTAGRAM" with RESULT_OK. The
 * client settings are the instagram_* string resources.
 */
public class InstagramLoginActivity extends BaseActivity {

  public static final String ARG_INSTAGRAM = "ARG_INSTAGRAM";
  private static final String TOKEN_KEY = "access_token=";

  private String redirectUri;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so injected fields are already set when the base
    // class's onCreate runs.
    activityComponent().inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_instagram_login);
    // Must be set before loadUrl below, since onRedirect compares every navigated URL against it.
    redirectUri = getString(R.string.instagram_redirect_uri);

    WebView webView = (WebView) findViewById(R.id.web_view);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      // Returning true keeps the WebView from loading the redirect itself; false lets every other
      // page load as usual.
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return onRedirect(url);
      }

      // Fires after every finished page, so the indicator shown before loadUrl is hidden once the
      // login page appears.
      @Override public void onPageFinished(WebView view, String url) {
        hideProgress();
      }
    });
    // Progress is shown before the first page starts loading.
    showProgress();
    // With auth URL A this loads A?client_id=…&redirect_uri=…&response_type=token, where
    // appendQueryParameter encodes each value.
    webView.loadUrl(Uri.parse(getString(R.string.instagram_auth_url)).buildUpon()
        .appendQueryParameter("client_id", getString(R.string.instagram_client_id))
        .appendQueryParameter("redirect_uri", redirectUri)
        .appendQueryParameter("response_type", "token")
        .build()
        .toString());
  }

  @Override public void setupViews() {
    setSupportActionBar(toolbar);
    setBackButtonEnabled();
    hideLogoIcon();
    title.setText(R.string.welcome_instagram);
  }

  /**
   * Catches the redirect: "#access_token=..." on success, "?error=..." when the user refuses,
   * which ends the screen without a result.
   */
  private boolean onRedirect(String url) {
    // A prefix match: any URL starting with the redirect string, with any path, query or fragment
    // after it, counts as the redirect.
    if (!url.startsWith(redirectUri)) return false;

    // For a redirect R#access_token=abc123, getFragment gives access_token=abc123 and the
    // substring below gives abc123.
    String fragment = Uri.parse(url).getFragment();
    if (fragment != null && fragment.startsWith(TOKEN_KEY)) {
      loadUser(fragment.substring(TOKEN_KEY.length()));
    } else {
      // Covers a URL with no fragment or a fragment of another form; the screen ends with
      // RESULT_CANCELED.
      setResult(RESULT_CANCELED);
      finish();
    }
    // True in both branches, so the redirect page itself is never loaded in the WebView.
    return true;
  }

  private void loadUser(String accessToken) {
    // Given user URL U and token abc123, this builds U?access_token=abc123.
    String url = Uri.parse(getString(R.string.instagram_user_url)).buildUpon()
        .appendQueryParameter("access_token", accessToken)
        .build()
        .toString();
    showProgress();
    // fetchUser blocks, so it runs on the io scheduler; delivery moves to the main thread because
    // both callbacks touch views and finish the activity.
    subscription.add(Observable.fromCallable(() -> fetchUser(url))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(userInfo -> {
          hideProgress();
          setResult(RESULT_OK, new Intent().putExtra(ARG_INSTAGRAM, userInfo));
          finish();
        }, error -> {
          hideProgress();
          showMessage(R.string.msg_error_general);
        }));
  }

  private InstagramResponse.UserInfo fetchUser(String url) throws IOException {
    // execute() is a blocking call, which is why this only runs on the io scheduler.
    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
    try {
      InstagramResponse answer = new Gson().fromJson(response.body().charStream(), InstagramResponse.class);
      // Gson returns null for an empty body, and data is null when the answer lacks it; both
      // become an IOException so the error callback runs.
      if (answer == null || answer.data == null) throw new IOException("No user in Instagram's answer");
      return answer.data;
    } finally {
      // Closing in finally releases the response body even when parsing throws.
      response.body().close();
    }
  }
}
