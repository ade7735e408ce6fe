// Stand-in for Twitter Kit's TwitterLoginButton (not served): a plain button whose click starts
// the sign-in of TwitterAuthClient; the host activity passes its results on through
// onActivityResult.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterLoginButton extends Button {
  private final TwitterAuthClient authClient = new TwitterAuthClient();
  private Callback<TwitterSession> callback;

  public TwitterLoginButton(Context context) {
    this(context, null);
  }

  public TwitterLoginButton(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.buttonStyle);
  }

  public TwitterLoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (TextUtils.isEmpty(getText())) setText("Log in with Twitter");
    // Twitter Kit's button overrides setOnClickListener so that both listeners run. This stub does
    // not, so a listener set later replaces this sign-in one.
    super.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (callback == null) throw new IllegalStateException("Callback must not be null, did you call setCallback?");
        if (!(getContext() instanceof Activity)) throw new IllegalStateException("TwitterLoginButton requires an activity.");
        authClient.authorize((Activity) getContext(), callback);
      }
    });
  }

  public void setCallback(Callback<TwitterSession> callback) {
    this.callback = callback;
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    authClient.onActivityResult(requestCode, resultCode, data);
  }
}
