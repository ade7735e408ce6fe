/*
 * Profile completion dialog: it prefills the name, shows only the phone and gender inputs the
 * stored user lacks, and defaults the country picker to the SIM's country. On update it validates
 * the input and sends it through UserService. A successful reply is saved in AuthDataStore and
 * closes the dialog; any other reply or a failure leaves it open with a message. The host must be
 * a BaseActivity, which supplies the progress and message calls.
 */
package mx.jalriria.app.features.main;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hbb20.CountryCodePicker;

import java.util.Locale;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.base.BaseDialogFragment;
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

public class UserDialogFragment extends BaseDialogFragment {


    @Inject
    AuthDataStore authDataStore;
    @Inject
    UserService userService;

    @BindView(R.id.ccp)
    CountryCodePicker countryCodePicker;
    @BindView(R.id.btn_update)
    Button updateButton;
    @BindView(R.id.phone)
    EditText phoneEdt;
    @BindView(R.id.name)
    EditText nameEdt;
    @BindView(R.id.phoneLayout)
    View phoneLayout;
    @BindView(R.id.genderLayout)
    View genderLayout;
    @BindView(R.id.genderSpinner)
    AppCompatSpinner genderSpinner;

    BaseActivity sender;

    public static UserDialogFragment newInstance() {
        Bundle args = new Bundle();
        UserDialogFragment fragment = new UserDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.activityComponent(getContext()).inject(this);
        // Throws ClassCastException if the host activity is not a BaseActivity.
        sender = (BaseActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogScaleAnimation;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        countryCodePicker.setTypeFace(Typeface.createFromAsset(getContext().getAssets(), UIUtils.FONT_BOLD));

        // Removes the padding of the picker's first child view.
        countryCodePicker.getChildAt(0).setPadding(0,0,0,0);

       TelephonyManager telephonyManager = (TelephonyManager)getContext().getSystemService(Context.TELEPHONY_SERVICE);

       // Lowercasing with Locale.US keeps the ISO code stable on devices whose locale changes
       // letter cases, such as Turkish.
       String isoPrefix = telephonyManager.getSimCountryIso().toLowerCase(Locale.US);

        countryCodePicker.setDefaultCountryUsingNameCode(isoPrefix);
        // resetToDefaultCountry then selects the default just set.
        countryCodePicker.resetToDefaultCountry();

        User user = authDataStore.getUser();

        // A known name is prefilled, so the blank-name check on update passes unless the user
        // clears it.
        if(user.getName() != null && !user.getName().isEmpty()){
            nameEdt.setText(user.getName());
        }else nameEdt.setVisibility(View.VISIBLE);

        if(user.getPhone() != null && !user.getPhone().isEmpty()){
            phoneLayout.setVisibility(View.GONE);
        }else phoneLayout.setVisibility(View.VISIBLE);

        if(user.getGender() != null && !user.getGender().isEmpty()){
            // "male" selects position 0 and any other non-empty value position 1; the input is
            // then hidden because gender is known.
            if(user.getGender().equals("male")) genderSpinner.setSelection(0);
            else genderSpinner.setSelection(1);
            genderLayout.setVisibility(View.GONE);
        }else genderLayout.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.btn_update)
    void onUpdateButtonClick() {
      User user = authDataStore.getUser();

      String phoneCode = countryCodePicker.getSelectedCountryCode();
      String isoCode = countryCodePicker.getSelectedCountryNameCode();
      String reference = countryCodePicker.getSelectedCountryName();
      String phone = phoneEdt.getText().toString().trim();
      // No separator is added: code "52" with phone "3312345678" gives "523312345678".
      String phoneNumber = (phoneCode + phone);
      String name = nameEdt.getText().toString().trim();
      // Lowercased so a label such as Male is sent as "male", the value onViewCreated tests for.
      String gender = genderSpinner.getSelectedItem().toString().toLowerCase();

      // Name is checked first, so a blank name reports only that error even when the phone is also
      // wrong.
      if (Strings.isBlank(name)) {
        nameEdt.setError(getString(R.string.fullname_empty));
        return;
      }

      // A phone already on the account is not sent again
      if(user.getPhone() != null && !user.getPhone().isEmpty()) phoneNumber = "";
        else{
          // Phone rules run in order blank, leading zero, length; "0312345678" fails the zero rule
          // though long enough, and "1234567" fails length with seven characters, after trimming.
          if (Strings.isBlank(phone)) {
            phoneEdt.setError(getString(R.string.msg_phone_empty));
            return;
          }

          if (phone.startsWith("0")) {
            phoneEdt.setError(getString(R.string.msg_phone_without_zero));
            return;
          }

          if (phone.length() < 8) {
            phoneEdt.setError(getString(R.string.msg_phone_incorrect));
            return;
          }

        }


      // Both the progress and the button text are restored in either callback.
      sender.showProgress();
      updateButton.setText(getString(R.string.updating));
      // Retrofit 1 delivers these callbacks on the Android main thread, which lets them touch
      // views directly.
      userService.update(name, gender, phoneNumber, phoneCode, isoCode, reference, null, null, null, null, new Callback<UserCallback>() {
            @Override
            public void success(UserCallback userCallback, Response response) {
                // Only a reply flagged successful saves the user and dismisses; otherwise the
                // reply's message is shown as a toast and the dialog stays.
                if (userCallback.isSuccessFull()) {
                    authDataStore.saveUser(userCallback.getUser());
                    UserDialogFragment.this.dismiss();
                } else sender.showToastText(userCallback.getMessage());
                updateButton.setText(R.string.update);
                sender.hideProgress();
            }

            @Override
            public void failure(RetrofitError error) {
                // Network and HTTP errors end here with a general message, leaving the typed input
                // in place for another try.
                sender.hideProgress();
                sender.showMessage(R.string.msg_error_general);
                updateButton.setText(R.string.update);
            }
        });
    }
}
