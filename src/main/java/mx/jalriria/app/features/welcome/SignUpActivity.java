/*
 * Collects a username, password, email and phone number, checks them, and registers the account
 * through UserService. The phone number is sent with the dialing code from the country picker in
 * front of it. The Validation object built in onCreate covers the first three inputs, and onSignUp
 * checks the phone by hand only after that validation passes. A successful reply stores the
 * returned user and token in AuthDataStore and opens a verification dialog whose OK button moves
 * on to the language screen. The keyboard watcher callbacks hide the bottom layout while the soft
 * keyboard is open.
 */
package mx.jalriria.app.features.welcome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.azimolabs.keyboardwatcher.KeyboardWatcher;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SignUpEvent;
import com.hbb20.CountryCodePicker;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.model.UserCallback;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.Validation;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SignUpActivity extends BaseActivity implements KeyboardWatcher.OnKeyboardToggleListener {

    @BindView(R.id.account_status)
    Button account;

    @BindView(R.id.signup)
    Button signUpBtn;

    @BindView(R.id.ccp)
    CountryCodePicker countryCodePicker;

    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    /**
     * The order of the ids fixes the list indexes used throughout: 0 is username, 1 is password, 2
     * is email and 3 is phone.
     */
    @BindViews({R.id.username, R.id.password, R.id.email, R.id.phone})
    List<EditText> edits;

    private KeyboardWatcher keyboardWatcher;
    private Validation mValidation;

    @Inject
    UserService userService;

    @Inject
    AuthDataStore authDataStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so userService and authDataStore are already set
        // when the base activity's onCreate runs.
        activityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        keyboardWatcher = new KeyboardWatcher(this);
        keyboardWatcher.setListener(this);

        countryCodePicker.setTypeFace(Typeface.createFromAsset(getAssets(), UIUtils.FONT_BOLD));
        // Clears the padding of the picker's first child view.
        countryCodePicker.getChildAt(0).setPadding(0, 0, 0, 0);
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        // The SIM's country ISO code becomes the picker's default; lower-casing with Locale.US
        // keeps the result the same whatever the device language is.
        String simCountry = telephonyManager.getSimCountryIso().toLowerCase(Locale.US);

        countryCodePicker.setDefaultCountryUsingNameCode(simCountry);
        // Applies the default just set, so the picker opens on the SIM's country.
        countryCodePicker.resetToDefaultCountry();

        // Only three fields are registered: username and password must be non-empty and email must
        // pass the EMAIL check; the phone is checked separately in onSignUp.
        mValidation = new Validation();
        mValidation.add(edits.get(0), "Username", Validation.Type.EMPTY);
        mValidation.add(edits.get(1), "Password", Validation.Type.EMPTY);
        mValidation.add(edits.get(2), "Email", Validation.Type.EMAIL);
    }

    @Override
    public void setupViews() {
        account.setText(R.string.already_have_an_account);
    }

    @OnClick(R.id.account_status)
    public void onSignUpStatus() {
        // Opens sign-in without finishing this activity, so Back returns to this form.
        startActivity(new Intent(this, SignInActivity.class));
    }

    @OnClick(R.id.signup)
    public void onSignUp() {
        String countryCode = countryCodePicker.getSelectedCountryCode();
        String countryIso = countryCodePicker.getSelectedCountryNameCode();
        String countryName = countryCodePicker.getSelectedCountryName();

        String phone = edits.get(3).getText().toString().trim();
        // The dialing code and the digits are joined with no separator: code "52" and phone
        // "5512345678" give "525512345678".
        String realPhone = countryCode + phone;

        // The phone checks below run only if this passes, so phone errors appear only once the
        // other three fields are valid.
        if (mValidation.validate()) {
            String username = edits.get(0).getText().toString().trim();
            // The password is not trimmed, so leading or trailing spaces stay part of it.
            String password = edits.get(1).getText().toString();
            String email = edits.get(2).getText().toString().trim();


            // The phone checks run in order and stop at the first failure: blank, then a leading
            // zero, then fewer than 8 characters. For example, "0551234" gets the zero message
            // before its length is checked, and "5512345" (7 characters) gets the incorrect-phone
            // message.
            if (Strings.isBlank(phone)) {
                edits.get(3).setError(getString(R.string.msg_phone_empty));
            } else if (phone.startsWith("0")) {
                edits.get(3).setError(getString(R.string.msg_phone_without_zero));
            } else if (phone.length() < 8) {
                edits.get(3).setError(getString(R.string.msg_phone_incorrect));
            } else {
                UIUtils.hideSoftKeyboard(this);
                showProgress();
                // The "signing up" label is put back in both failure paths; on success it stays,
                // because the dialog leads away from this screen.
                signUpBtn.setText(R.string.signing_up);
                userService.register(username, email, username, password, realPhone, countryCode, countryIso,
                        countryName, new Callback<UserCallback>() {
                            @Override
                            public void success(UserCallback userCallback, Response response) {
                                // A successful HTTP reply can still carry a refusal from the
                                // server; in that case the button label is restored and the
                                // server's message is shown.
                                if (userCallback.isSuccessFull()) {
                                    Answers.getInstance().logSignUp(new SignUpEvent());
                                    authDataStore.saveUser(userCallback.getUser(), userCallback.getToken());
                                    showVerifyDialog(userCallback.getMessage());
                                } else {
                                    signUpBtn.setText(R.string.sign_up);
                                    showMessage(userCallback.getMessage());
                                }
                                hideProgress();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                signUpBtn.setText(R.string.sign_up);
                                hideProgress();
                                showMessage(R.string.msg_error_general);
                            }
                        });
            }
        }
    }

    /**
     * The dialog has only a positive button. Pressing it opens the language screen through
     * navigator and finishes this activity, so Back does not return to the filled-in form.
     */
    private void showVerifyDialog(String message) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.email_verification)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    navigator.openLanguage(2);
                    finish();
                }).show();
    }

    @Override
    protected void onDestroy() {
        // The keyboard watcher is torn down before the base class's onDestroy, and the validation
        // is released after it.
        keyboardWatcher.destroy();
        super.onDestroy();
        mValidation.release();
    }

    @Override
    public void onKeyboardShown(int keyboardSize) {
        // The layout hidden here is shown again in onKeyboardClosed.
        bottomLayout.setVisibility(View.GONE);
    }

    @Override
    public void onKeyboardClosed() {
        bottomLayout.setVisibility(View.VISIBLE);
    }
}
