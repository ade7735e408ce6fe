/*
 * Base for screens that need a signed-in user: if authDataStore reports no login, onCreate opens
 * the auth screen and finishes this activity.
 */
package mx.jalriria.app.features.base;

import android.os.Bundle;

import mx.jalriria.app.common.base.BaseActivity;

public class LoggedInActivity extends BaseActivity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!authDataStore.isLogin()){
      navigator.openAuth();
      finish();
    }
  }
}
