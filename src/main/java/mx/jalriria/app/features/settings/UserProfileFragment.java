/*
 * Lets the user view and edit their profile. onViewCreated fills name, phone with country, gender,
 * email and birthday from the user held in AuthDataStore. If the user has no country, it uses the
 * SIM's country instead. Tapping the birthday opens a date picker that updates the shared
 * dateOfBirth field. Tapping update checks the inputs in a fixed order and stops at the first bad
 * one. Valid inputs are sent to UserService, and a successful reply is saved back to
 * AuthDataStore.
 */
package mx.jalriria.app.features.settings;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.telephony.TelephonyManager;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hbb20.CountryCodePicker;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.models.User;
import mx.jalriria.app.data.remote.model.UserCallback;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class UserProfileFragment extends BaseFragment {
  @Inject UserService userService;
  @Inject AuthDataStore authDataStore;

  @BindView(R.id.ccp) CountryCodePicker countryCodePicker;
  @BindView(R.id.phone) EditText phoneEdt;
  @BindView(R.id.name) EditText nameEdt;
  @BindView(R.id.email) EditText emailEdt;
  @BindView(R.id.genderSpinner) AppCompatSpinner genderSpinner;
  @BindView(R.id.birthday) TextView birthdayTxt;
  @BindView(R.id.btn_update) Button updateButton;
  @BindView(R.id.phoneLayout) View phoneLayout;
  @BindView(R.id.genderLayout) View genderLayout;

  /**
   * Null until the stored user has a birthday or the user picks one; the update is refused while
   * it is null.
   */
  private User.DateOfBirth dateOfBirth;

  /**
   * Arguments are an empty Bundle; the fragment reads all its data from AuthDataStore instead.
   */
  public static UserProfileFragment newInstance() {
    Bundle args = new Bundle();
    UserProfileFragment fragment = new UserProfileFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayout() {
    return R.layout.fragment_user_profile;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must run before authDataStore is read on the next line.
    Injector.activityComponent(getContext()).inject(this);
    User user = authDataStore.getUser();
    countryCodePicker.setTypeFace(Typeface.createFromAsset(getContext().getAssets(), UIUtils.FONT_BOLD));
    // Removes the padding of the picker's first child view.
    countryCodePicker.getChildAt(0).setPadding(0, 0, 0, 0);
    nameEdt.setText(Strings.valueOrDefault(user.getName(), ""));
    if (user.getPhoneCode() != null && Strings.isNotBlank(user.getPhoneCode().getCountryCode())) {
      String countryCode = user.getPhoneCode().getCountryCode();
      Timber.d("CountryCode: %s", countryCode);
      countryCodePicker.setCountryForNameCode(countryCode);
      if (Strings.isNotBlank(user.phone)) {
        String phoneCode = user.getPhoneCode().getCode();
        // The stored phone starts with the dialing code, which is cut off here: code "52" and
        // phone "525512345678" give "5512345678" in the field.
        String phone = user.phone.substring(phoneCode.length());
        phoneEdt.setText(phone);
      }
    } else {
      // With no stored country, the SIM's ISO country, lower-cased, becomes the picker's default
      // and current selection.
      TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
      String countryCode = tm.getSimCountryIso().toLowerCase(Locale.US);
      countryCodePicker.setDefaultCountryUsingNameCode(countryCode);
      countryCodePicker.resetToDefaultCountry();
    }
    // "male" selects entry 0 and any other non-blank value selects entry 1; a blank gender leaves
    // the spinner as it is.
    if (Strings.isNotBlank(user.getGender())) {
      if (user.getGender().equals("male")) {
        genderSpinner.setSelection(0);
      } else {
        genderSpinner.setSelection(1);
      }
    }
    emailEdt.setText(Strings.valueOrDefault(user.getEmail(), ""));
    if (user.getDateOfBirth() != null) {
      dateOfBirth = user.getDateOfBirth();
      birthdayTxt.setText(Strings.formatBirthday(dateOfBirth));
    }
  }

  @SuppressLint("SetTextI18n")
  @OnClick(R.id.birthday) void onBirthdayClick() {
    Calendar c = Calendar.getInstance();
    int year = c.get(Calendar.YEAR);
    int month = c.get(Calendar.MONTH);
    int day = c.get(Calendar.DAY_OF_MONTH);
    if (dateOfBirth != null) {
      year = dateOfBirth.year;
      month = dateOfBirth.month - 1;
      day = dateOfBirth.date;
    }
    DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), (view, year1, month1, dayOfMonth) -> {
      dateOfBirth = new User.DateOfBirth(year1, month1 + 1, dayOfMonth);
      birthdayTxt.setText(Strings.formatBirthday(dateOfBirth));
    }, year, month, day);
    datePickerDialog.show();
  }

  /**
   * The checks run in order: name, email blank, email format, birthday, phone blank, leading zero,
   * length. Each failure shows one error and returns, so nothing is sent until all of them pass.
   */
  @OnClick(R.id.btn_update) void onUpdateButtonClick() {
    String code = countryCodePicker.getSelectedCountryCode();
    String countryCode = countryCodePicker.getSelectedCountryNameCode();
    String countryName = countryCodePicker.getSelectedCountryName();
    String phone = phoneEdt.getText().toString().trim();
    // The dialing code is joined directly to the number, e.g. "52" + "5512345678", which matches
    // the prefix that onViewCreated strips.
    String fullPhone = code + phone;
    String name = nameEdt.getText().toString().trim();
    // The gender is sent as the spinner entry's text in lower case.
    String gender = genderSpinner.getSelectedItem().toString().toLowerCase();
    String email = emailEdt.getText().toString().trim();

    if (Strings.isBlank(name)) {
      nameEdt.setError(getString(R.string.fullname_empty));
      return;
    }
    if (Strings.isBlank(email)) {
      emailEdt.setError(getString(R.string.msg_email_empty));
      return;
    }
    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
      emailEdt.setError(getString(R.string.msg_email_incorrect));
      return;
    }
    if (dateOfBirth == null) {
      sender.showMessage(R.string.birthday_error);
      return;
    }
    if (Strings.isBlank(phone)) {
      phoneEdt.setError(getString(R.string.msg_phone_empty));
      return;
    }
    if (phone.startsWith("0")) {
      phoneEdt.setError(getString(R.string.msg_phone_without_zero));
      return;
    }
    // The trimmed phone must have at least 8 characters; "1234567" is rejected.
    if (phone.length() < 8) {
      phoneEdt.setError(getString(R.string.msg_phone_incorrect));
      return;
    }
    // The progress indicator and the "updating" label are reset in both callbacks.
    sender.showProgress();
    updateButton.setText(getString(R.string.updating));
    userService.update(
      name,
      gender,
      fullPhone,
      code,
      countryCode,
      countryName,
      email,
      dateOfBirth.getDate(),
      dateOfBirth.getMonth(),
      dateOfBirth.getYear(),
      new Callback<UserCallback>() {
        @Override public void success(UserCallback callback, Response response) {
          // Only a reply flagged as successful replaces the stored user; otherwise the server's
          // message is shown as a toast and the stored user is unchanged.
          if (callback.isSuccessFull()) {
            authDataStore.saveUser(callback.getUser());
            clearFocus();
          } else {
            sender.showToastText(callback.getMessage());
          }
          updateButton.setText(R.string.update);
          sender.hideProgress();
        }

        @Override public void failure(RetrofitError error) {
          sender.hideProgress();
          sender.showMessage(R.string.msg_error_general);
          updateButton.setText(R.string.update);
        }
      }
    );
  }

  /**
   * Removes focus from the name and phone fields and hides the keyboard after a successful save.
   */
  private void clearFocus() {
    nameEdt.clearFocus();
    phoneEdt.clearFocus();
    UIUtils.hideSoftKeyboard(getActivity());
  }
}
