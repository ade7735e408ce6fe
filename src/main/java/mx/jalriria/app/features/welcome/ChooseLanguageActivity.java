/*
 * Lets the user pick English or French, saves the choice, and moves on to genre selection. Startup
 * may route straight past the screen. The intent extra "ARG_CHOOSE_GENRE" (default 3) picks the
 * mode. With 2, the stored language is cleared first, and pressing next sends the language to the
 * server before opening genre choice with 2. With any other value, next only saves the language
 * locally and opens genre choice with 3. If a language is already set, the screen opens home or
 * genre choice and finishes.
 */
package mx.jalriria.app.features.welcome;

import android.os.Bundle;
import android.support.v7.widget.AppCompatRadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.f2prateek.rx.preferences.Preference;
import com.jakewharton.rxbinding.widget.RxRadioGroup;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.injection.qualitiers.UserGenres;
import mx.jalriria.app.utils.AccountVerification;
import mx.jalriria.app.utils.Utils;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChooseLanguageActivity extends BaseActivity {

    @Inject
    @UserGenres
    Preference<String> userGenre;

    @Inject
    UserService userService;

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.radio_english)
    AppCompatRadioButton radioEnglish;

    @BindView(R.id.radio_france)
    AppCompatRadioButton radioFrance;

    @Inject
    AccountVerification accountVerification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because shouldOpenHome already reads the injected
        // preferences and navigator.
        Injector.activityComponent(this).inject(this);
        shouldOpenHome();
        setContentView(R.layout.activity_choose_language);

        radioEnglish.setTypeface(Utils.getFont(this, false));
        radioFrance.setTypeface(Utils.getFont(this, false));

        // Checks the radio button that matches the stored language; anything that is not English
        // checks French.
        radioGroup.check((languagePreferences.isEnglish() ? radioEnglish : radioFrance).getId());

        // RxRadioGroup emits the current checked id on subscribe, so skip(1) drops that first
        // value. Only later user changes are saved, as "en" or "fr".
        RxRadioGroup.checkedChanges(radioGroup)
                .map(checkedId -> checkedId == radioEnglish.getId())
                .skip(1)
                .subscribe(english -> languagePreferences.setUserLanguage(english ? "en" : "fr"));

        // Calls setFirstLaunch only when no language is stored yet.
        if (!languagePreferences.isSet())
            accountVerification.setFirstLaunch();
    }

    public int getType() {
        // Falls back to 3 when the extra is missing, which gives the local-only flow.
        return getIntent().getIntExtra("ARG_CHOOSE_GENRE", 3);
    }

    private void shouldOpenHome() {
        // In mode 2 the stored language is cleared before the isSet check below.
        if (getType() == 2)
            languagePreferences.clear();

        // With a language already stored, the screen routes on: home if a genre is set too,
        // otherwise genre choice in mode 3, and then it finishes.
        if (languagePreferences.isSet()) {
            if (userGenre.isSet()) {
                navigator.openHome();
            } else {
                navigator.openChooseGenre(3);
            }
            finish();
        }
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        // Saves the choice again from the button state, so the value is right even if no change
        // event fired.
        languagePreferences.setUserLanguage(radioEnglish.isChecked() ? "en" : "fr");

        if (getType() == 2) {
            showProgress();
            // Sends the language read back from preferences, which is the value just saved above.
            userService.sendLanguage(languagePreferences.getLanguage(), new retrofit.Callback<BaseCallback>() {
                @Override
                public void success(BaseCallback baseCallback, Response response) {
                    hideProgress();
                    // Genre choice opens only when the server reports success. The server message
                    // is shown in either case.
                    if (baseCallback.isSuccessful()) {
                        navigator.openChooseGenre(2);
                        finish();
                    }
                    showMessage(baseCallback.getMessage());
                }

                @Override
                public void failure(RetrofitError error) {
                    hideProgress();
                    // A network or HTTP failure shows the general error text, and the user stays
                    // on this screen.
                    showMessage(R.string.msg_error_general);
                }
            });
        } else {
            // Outside mode 2 nothing goes to the server; the flow moves straight to genre choice
            // in mode 3.
            navigator.openChooseGenre(3);
            finish();
        }

    }

}
