/*
 * Saves and loads the list of push settings as a single JSON string in an rx Preference. set
 * serializes the whole list, replacing whatever was stored. get parses it back, returning an empty
 * list when nothing has been stored.
 */
package mx.jalriria.app.data.local;

import com.f2prateek.rx.preferences.Preference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.jalriria.app.data.models.PushSetting;
import mx.jalriria.app.injection.PushSettings;

import timber.log.Timber;

@Singleton
public class PushSettingsManager {

    private final Preference<String> preference;
    private final Gson gson;
    /**
     * Built once per instance so Gson knows the list elements are PushSetting objects.
     */
    private final Type type = new TypeToken<ArrayList<PushSetting>>() {
    }.getType();

    @Inject
    public PushSettingsManager(@PushSettings Preference<String> preference, Gson gson) {
        this.preference = preference;
        this.gson = gson;
    }

    public ArrayList<PushSetting> get() {

        // Logs the raw stored JSON on every read.
        Timber.d(preference.get());

        // An unset or empty preference gives a new empty list, never null.
        if (preference.isSet() && !preference.get().isEmpty()) {
            return gson.fromJson(preference.get(), type);
        }
        return new ArrayList<>();
    }

    public void set(ArrayList<PushSetting> settings) {
        preference.set(gson.toJson(settings));
    }
}
