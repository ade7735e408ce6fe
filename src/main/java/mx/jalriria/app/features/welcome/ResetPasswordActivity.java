/*
 * Validates the email field, then sends it trimmed to UserService.resetPassword with the send
 * button disabled and progress shown. Both callbacks re-enable the button and hide progress. A
 * successful answer shows a non-cancelable dialog that ends the screen on OK, while any other
 * answer or a failure only shows a message. validation is created in onCreate and released in
 * onDestroy.
 */
package mx.jalriria.app.features.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.FontEditText;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.Validation;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Asks the server to send a password reset link to the given email and reports its answer.
 */
public class ResetPasswordActivity extends BaseActivity {

  @BindView(R.id.edt_email) FontEditText edtEmail;
  @BindView(R.id.btn_send) Button btnSend;

  /**
   * Filled by activityComponent().inject(this) in onCreate, before any click can reach it.
   */
  @Inject UserService userService;

  private Validation validation;

  public static Intent getIntent(Context context) {
    return new Intent(context, ResetPasswordActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    activityComponent().inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reset_password);
    // edtEmail is handed to Validation here, so it must already be bound at this point.
    validation = new Validation();
    validation.add(edtEmail, "Email", Validation.Type.EMAIL);
  }

  @Override public void setupViews() {
    setSupportActionBar(toolbar);
    setBackButtonEnabled();
    hideLogoIcon();
    title.setText(R.string.welcome_reset_password);
  }

  @OnClick(R.id.btn_send) void onSendButtonClick() {
    // Stops before any network call when the email fails the EMAIL check.
    if (!validation.validate()) return;

    UIUtils.hideSoftKeyboard(this);
    // Disabling the button prevents a second request while one is pending; both callbacks turn it
    // back on.
    btnSend.setEnabled(false);
    showProgress();
    userService.resetPassword(edtEmail.getText().toString().trim(), new Callback<BaseCallback>() {
      @Override public void success(BaseCallback result, Response response) {
        hideProgress();
        btnSend.setEnabled(true);
        // A result counts as success only when it is non-null and isSuccessful(); its message wins
        // over the default text unless it is blank.
        if (result != null && result.isSuccessful()) {
          // The screen's work is done once the link is sent; OK leaves it.
          new AlertDialog.Builder(ResetPasswordActivity.this)
              .setMessage(Strings.isNotBlank(result.getMessage()) ? result.getMessage()
                  : getString(R.string.welcome_reset_password_sent))
              .setPositiveButton(R.string.ok, (dialog, which) -> finish())
              .setCancelable(false)
              .show();
        } else {
          // A null result or one with a blank message shows msg_error_general; otherwise the
          // server's own message is shown.
          showMessage(result != null && Strings.isNotBlank(result.getMessage()) ? result.getMessage()
              : getString(R.string.msg_error_general));
        }
      }

      // Retrofit calls this for network errors and non-success HTTP replies, which both get the
      // general message.
      @Override public void failure(RetrofitError error) {
        hideProgress();
        btnSend.setEnabled(true);
        showMessage(R.string.msg_error_general);
      }
    });
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Releases what validation holds once the activity is destroyed, matching its creation in
    // onCreate.
    validation.release();
  }
}
