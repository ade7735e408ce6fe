/*
 * Shows and edits user settings: streaming quality, news country and app language through three
 * spinners, plus buttons that open other screens. onViewCreated loads the stored values into
 * working fields and selects the matching spinner rows. Each selection handler rewrites one
 * working field and calls onSettingChanged, which enables Save only while some field differs from
 * what is stored. Saving sends all three values to the server and, on a reported success, stores
 * them and restarts the activity if the language changed. onCreateOptionsMenu has to run before
 * any selection handler, because onSettingChanged uses saveMenu.
 */
package mx.jalriria.app.features.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.AppCompatSpinner;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.f2prateek.rx.preferences.Preference;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.features.settings.feedback.FeedbackActivity;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.injection.qualitiers.UserLanguage;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.Strings;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class SettingsFragment extends BaseFragment {
    @BindView(R.id.languageSpinner)
    AppCompatSpinner languageSpinner;
    @BindView(R.id.newsSpinner)
    AppCompatSpinner newsSpinner;
    @BindView(R.id.spinner)
    AppCompatSpinner qualitySpinner;
    @Inject
    SharedPreferences preferences;
    @Inject
    AuthDataStore authDataStore;
    @Inject
    UserService userService;
    @Inject
    Navigator navigator;
    @Inject
    @UserLanguage
    Preference<String> userLanguage;

    /**
     * Working copies of the three settings. The spinners change them, and they are compared
     * against stored values. They reach storage only after a successful save.
     */
    private String streamingQuality;
    private String interestedNews;
    private String language;

    private MenuItem saveMenu;
    private ArrayAdapter<CharSequence> qualityAdapter;
    private ArrayAdapter<CharSequence> countriesAdapter;
    private ArrayAdapter<CharSequence> languageAdapter;
    /**
     * Maps each displayed country name to its ISO code, with General mapped to no country. It is
     * built as a side effect of getListOfCountries and read by onNewsSelected.
     */
    private ArrayMap<String, String> mapCountries;

    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Fields are injected before super.onViewCreated and before authDataStore and userLanguage
        // are read below.
        Injector.activityComponent(getContext())
                .inject(this);

        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);
        sender.setTitle(R.string.menu_settings);

        streamingQuality = authDataStore.getQualityMode();
        interestedNews = authDataStore.getInterestedNews();
        language = userLanguage.get();

        qualityAdapter = ArrayAdapter.createFromResource(getContext(), R.array.qualities, R.layout.item_spiner);
        qualitySpinner.setAdapter(qualityAdapter);
        qualitySpinner.setSelection(getSelectedQuality(streamingQuality));

        countriesAdapter = new ArrayAdapter<>(getContext(), R.layout.item_spiner);
        // getListOfCountries also fills mapCountries, so it has to run before any news selection
        // is handled.
        countriesAdapter.addAll(getListOfCountries());
        newsSpinner.setAdapter(countriesAdapter);
        newsSpinner.setSelection(getSelectedCountry(interestedNews));

        languageAdapter = ArrayAdapter.createFromResource(getContext(), R.array.languages, R.layout.item_spiner);
        languageSpinner.setAdapter(languageAdapter);
        // "en" gives 1 ^ 1 = 0, the first row, and any other code gives 1 ^ 0 = 1. This matches
        // onLanguageChanged, where row 0 means "en" and every other row means "fr".
        languageSpinner.setSelection(1 ^ (language.equalsIgnoreCase("en")? 1 : 0));
    }

    @OnClick(R.id.btn_profile)
    void onUserProfileClick() {
        navigator.openUserProfile();
    }

    @OnItemSelected(R.id.spinner)
    void onQualitySelected(int position) {
        Timber.d("Position: %d", position);
        // Positions follow the order of the qualities array: 0 is auto, 1 is high and 2 is low,
        // and getSelectedQuality maps them back. Any other position leaves the previous value.
        switch (position) {
            case 0:
                streamingQuality = "auto";
                break;
            case 1:
                streamingQuality = "high";
                break;
            case 2:
                streamingQuality = "low";
                break;
        }

        onSettingChanged();
    }

    @OnItemSelected(R.id.newsSpinner)
    void onNewsSelected(int position) {
        Timber.d("Position: %d", position);

        // The lookup uses the shown name rather than the position, so the adapter and the map have
        // to come from the same getListOfCountries call.
        String selectedCountry = String.valueOf(countriesAdapter.getItem(position));
        interestedNews = mapCountries.get(selectedCountry);
        onSettingChanged();
    }

    @OnItemSelected(R.id.languageSpinner)
    void onLanguageChanged(int position) {
        Timber.d("Position: %d", position);

        language = (position == 0) ? "en" : "fr";

        onSettingChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.settings, menu);
        saveMenu = menu.findItem(R.id.save);
        saveMenu.setEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.save) {
            saveSetting();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void onSettingChanged() {
        // Example: with "high" stored, picking row 2 sets "low", so qualityUnchanged is false and
        // Save is enabled even if news and language still match. All comparisons ignore case.
        boolean qualityUnchanged = streamingQuality.equalsIgnoreCase(authDataStore.getQualityMode());
        boolean newsChanged = !interestedNews.equalsIgnoreCase(authDataStore.getInterestedNews());
        boolean languageChanged = !language.equalsIgnoreCase(userLanguage.get());
        saveMenu.setEnabled(!qualityUnchanged || newsChanged || languageChanged);
    }

    void saveSetting() {
        sender.showProgress();
        userService.changeSettings(streamingQuality, interestedNews, language, new Callback<BaseCallback>() {
            @Override
            public void success(BaseCallback baseCallback, Response response) {
                sender.hideProgress();

                // Local values are written only after the server accepts them, so a refused or
                // failed save leaves storage and the Save item as they were.
                if (baseCallback.isSuccessful()) {
                    authDataStore.saveQualityMode(streamingQuality);
                    authDataStore.saveInterestedNews(interestedNews);
                    // The stored language is compared before it is overwritten, so only a real
                    // change triggers the restart.
                    if (!language.equalsIgnoreCase(userLanguage.get())) {
                        userLanguage.set(language);
                        restartActivity();
                    }
                    saveMenu.setEnabled(false);
                }
                if (!Strings.isBlank(baseCallback.getMessage())) {
                    sender.showMessage(baseCallback.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                sender.hideProgress();
                sender.showMessage(R.string.msg_error_general);
            }
        });
    }

    private void restartActivity() {
        // Reuses the intent that started the activity, so the same screen opens again after this
        // instance finishes.
        Intent intent = getActivity().getIntent();
        getActivity().finish();
        startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_settings;
    }

    @OnClick(R.id.btn_genres)
    void onGenres() {
        navigator.openChooseGenre(1);
    }

    @OnClick(R.id.btn_notification)
    void onNotificationClick() {
        navigator.openNotificationSettings();
    }

    @OnClick(R.id.btn_clear_cache)
    void onClearCache() {
        // Clears only Fresco's disk caches; this call does not touch images held in memory.
        Fresco.getImagePipeline()
                .clearDiskCaches();
        sender.showMessage(R.string.msg_clear_cache);
    }

    @OnClick(R.id.btn_faq)
    void onFAQ() {
        Intent intent = new Intent(getContext(), FAQActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_feed_back)
    void onFeedback() {
        Intent intent = new Intent(getContext(), FeedbackActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_report)
    void onReport() {
        Intent intent = new Intent(getContext(), ReportActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_about)
    void onAbout() {
        Intent intent = new Intent(getContext(), AboutActivity.class);
        startActivity(intent);
    }

    /**
     * Row 0 is General, then there is one row for each ISO country code in the order Locale
     * returns them. Each row is named through a Locale built from the code alone, so the list and
     * mapCountries stay in step.
     */
    public List<String> getListOfCountries() {
        String[] isoCountries = Locale.getISOCountries();
        ArrayList<String> listOfCountries = new ArrayList<>(isoCountries.length + 1);
        mapCountries = new ArrayMap<>(isoCountries.length + 1);

        mapCountries.put("General", "");
        listOfCountries.add(0, "General");
        for (String countryCode : isoCountries) {
            Locale locale = new Locale("", countryCode);
            String countryName = locale.getDisplayCountry(locale);
            listOfCountries.add(countryName);
            mapCountries.put(countryName, countryCode);
        }
        return listOfCountries;
    }

    /**
     * Returns the spinner row for a stored code. A match at ISO index i gives row i + 1, because
     * row 0 is General, and a value matching no code gives 0. Matching ignores case.
     */
    public int getSelectedCountry(String country) {
        String[] isoCountries = Locale.getISOCountries();

        for (int i = 0; i < isoCountries.length; i++) {
            if (country.equalsIgnoreCase(isoCountries[i])) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Inverse of onQualitySelected: "high" gives 1, "low" gives 2, and "auto" or any other value
     * gives 0, the auto row.
     */
    public int getSelectedQuality(String quality) {
        switch (quality) {
            case "high":
                return 1;
            case "low":
                return 2;
        }
        return 0;
    }
}
