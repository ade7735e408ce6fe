/*
 * Keeps the signed-in user's local state. The user profile, player preferences, settings and track
 * list go into SharedPreferences as plain values or Gson JSON, while tokens and genre data live in
 * injected rx Preference objects. Login status depends only on whether the access-token preference
 * is set, so saveUser with a token starts a session and cleanUserData ends it. Background work is
 * queued here through WorkManager: syncing user and offline data, loading global data, and
 * clearing offline data at logout.
 */
package mx.jalriria.app.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.f2prateek.rx.preferences.Preference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.models.User;
import mx.jalriria.app.data.remote.model.SettingsCallback;
import mx.jalriria.app.events.works.ClearOfflineDataWorker;
import mx.jalriria.app.events.works.LoadGlobalDataWorker;
import mx.jalriria.app.events.works.SyncOfflineWorker;
import mx.jalriria.app.events.works.SyncUserDataWorker;
import mx.jalriria.app.injection.RefreshToken;
import mx.jalriria.app.injection.qualitiers.AccessToken;
import mx.jalriria.app.injection.qualitiers.ApplicationContext;
import mx.jalriria.app.injection.qualitiers.CurrentGenre;
import mx.jalriria.app.injection.qualitiers.DeviceToken;
import mx.jalriria.app.injection.qualitiers.UserGenres;
import mx.jalriria.app.utils.Strings;

import timber.log.Timber;

@Singleton
public class AuthDataStore {

    /**
     * Keys into the injected SharedPreferences; the settings key is instead written inline as
     * "KEY_SETTINGS" in both saveSettings and getSettings, so those two places must change
     * together.
     */
    private static final String KEY_USER = "KEY_USER";
    private static final String KEY_PLAY_MODE = "KEY_PLAY_MODE";
    private static final String KEY_QUALITY = "KEY_QUALITY";
    private static final String KEY_TRACKS_LIST = "KEY_TRACKS_LIST";
    private static final String KEY_OFFSET = "KEY_OFFSET";
    private static final String KEY_INTERESTED_NEWS = "KEY_INTERESTED_NEWS";
    private Preference<String> accessToken;
    public Preference<String> deviceToken;
    public Preference<Boolean> refreshToken;
    public Preference<String> userGenres;
    public Preference<String> currentGenre;
    private Context context;
    private SharedPreferences preferences;
    private Gson gson;
    public PushSettingsManager pushSettingsManager;

    @Inject
    public AuthDataStore(@ApplicationContext Context context, SharedPreferences preferences, Gson gson,
                         @AccessToken Preference<String> accessToken,
                         @DeviceToken Preference<String> deviceToken,
                         @RefreshToken Preference<Boolean> refreshToken,
                         @UserGenres Preference<String> userGenres,
                         @CurrentGenre Preference<String> currentGenre,
                         PushSettingsManager pushSettingsManager) {
        this.context = context;
        this.preferences = preferences;
        this.gson = gson;
        this.accessToken = accessToken;
        this.deviceToken = deviceToken;
        this.refreshToken = refreshToken;
        this.userGenres = userGenres;
        this.currentGenre = currentGenre;
        this.pushSettingsManager = pushSettingsManager;
    }

    /**
     * Queues two one-time jobs that each wait for a connected network; they are enqueued together
     * but not chained, so neither waits for the other to finish.
     */
    public void syncUserData() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest syncUserData = new OneTimeWorkRequest.Builder(SyncUserDataWorker.class)
                .setConstraints(constraints)
                .build();

        OneTimeWorkRequest syncOffline = new OneTimeWorkRequest.Builder(SyncOfflineWorker.class)
                .setConstraints(constraints)
                .build();

        WorkManager.getInstance()
                .enqueue(Arrays.asList(syncUserData, syncOffline));

        // Only logs whether each token is present, never its value.
        Timber.d("Access Token set: %s", accessToken.isSet());
        Timber.d("Device Token set: %s", deviceToken.isSet());

    }

    public void updateGlobalSetting() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest globalData = new OneTimeWorkRequest.Builder(LoadGlobalDataWorker.class)
                .setConstraints(constraints)
                .build();

        WorkManager.getInstance()
                .enqueue(globalData);
    }

    /**
     * Writes the profile asynchronously with apply() and sets the access token, which is what
     * isLogin checks; the one-argument overload below updates the profile without touching login
     * state.
     */
    public void saveUser(User user, String accessToken) {
        preferences.edit().putString(KEY_USER, gson.toJson(user)).apply();
        this.accessToken.set(accessToken);
    }

    public void saveUser(User user) {
        preferences.edit().putString(KEY_USER, gson.toJson(user)).apply();
    }

    public boolean isLogin() {
        return accessToken.isSet();
    }

    public boolean isNotLogin() {
        return !isLogin();
    }

    /**
     * When nothing is stored, returns an empty User instead of null, so a missing profile cannot
     * be detected with a null check.
     */
    public User getUser() {
        String data = preferences.getString(KEY_USER, "");
        return !data.equals("") ? gson.fromJson(data, User.class) : new User();
    }

    /**
     * Sets refreshToken to true before clearing. Keys left in place by this method: KEY_OFFSET,
     * the settings key, the device token and the user genres.
     */
    public void cleanUserData() {
        refreshToken.set(true);
        preferences.edit().remove(KEY_USER).apply();
        preferences.edit().remove(KEY_TRACKS_LIST).apply();
        preferences.edit().remove(KEY_PLAY_MODE).apply();
        preferences.edit().remove(KEY_QUALITY).apply();
        preferences.edit().remove(KEY_INTERESTED_NEWS).apply();

        accessToken.delete();
        currentGenre.delete();

        // Clearing offline data has no network constraint, so it can run without a connection.
        OneTimeWorkRequest clearWork = new OneTimeWorkRequest.Builder(ClearOfflineDataWorker.class).build();
        WorkManager.getInstance().enqueue(clearWork);
    }

    public void saveSettings(SettingsCallback.Settings settings) {
        String data = gson.toJson(settings);
        preferences.edit().putString("KEY_SETTINGS", data).apply();
    }

    public void saveTracksList(List<Track> tracks) {
        String data = gson.toJson(tracks);
        preferences.edit().putString(KEY_TRACKS_LIST, data).apply();
    }

    /**
     * The anonymous TypeToken subclass keeps the ArrayList<Track> element type at runtime, so Gson
     * builds Track objects rather than generic maps.
     */
    public List<Track> getTracksList() {
        Type listType = new TypeToken<ArrayList<Track>>() {
        }.getType();

        String data = preferences.getString(KEY_TRACKS_LIST, "");
        // An absent key yields a new empty list rather than null.
        return !data.equals("") ? gson.fromJson(data, listType) : new ArrayList<>();
    }

    public void saveOffset(int offset) {
        preferences.edit().putInt(KEY_OFFSET, offset).apply();
    }

    public int getOffset() {
        return preferences.getInt(KEY_OFFSET, 0);
    }

    public void savePlayMode(int playMode) {
        preferences.edit().putInt(KEY_PLAY_MODE, playMode).apply();
    }

    public int getPlayMode() {
        return preferences.getInt(KEY_PLAY_MODE, 0);
    }

    public void saveQualityMode(String quality) {
        preferences.edit().putString(KEY_QUALITY, quality).apply();
    }

    public String getQualityMode() {
        // Falls back to "high" when no quality was saved, for example right after cleanUserData
        // removes KEY_QUALITY.
        return preferences.getString(KEY_QUALITY, "high");
    }

    public void saveInterestedNews(String interestedNews) {
        preferences.edit().putString(KEY_INTERESTED_NEWS, interestedNews).apply();
    }

    public String getInterestedNews() {
        return preferences.getString(KEY_INTERESTED_NEWS, "");
    }

    public SettingsCallback.Settings getSettings() {
        String data = preferences.getString("KEY_SETTINGS", "");
        // Blank stored text, including the "" default, returns null, so callers must handle a
        // missing settings object.
        return !Strings.isBlank(data) ? gson.fromJson(data, SettingsCallback.Settings.class) : null;
    }

    /**
     * Returns null when no genre has been saved, or after cleanUserData deletes it.
     */
    public CurrentGenreData getCurrentGenre() {
        if (currentGenre.isSet()) {
            return gson.fromJson(currentGenre.get(), CurrentGenreData.class);
        }
        return null;
    }

    public void saveCurrentGenre(CurrentGenreData genreData) {
        // A null argument is ignored rather than clearing the stored genre; only cleanUserData
        // removes it.
        if (genreData == null) {
            return;
        }
        currentGenre.set(gson.toJson(genreData));
    }
}
