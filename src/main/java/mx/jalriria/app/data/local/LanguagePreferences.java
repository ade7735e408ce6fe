/*
 * Stores the user's chosen language code in an rx Preference and applies it to the default locale
 * and the app resources. updateLanguage subscribes to the preference, so once it has been called,
 * later setUserLanguage calls also reconfigure the resources of the context passed to it.
 */
package mx.jalriria.app.data.local;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.f2prateek.rx.preferences.Preference;

import hugo.weaving.DebugLog;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.jalriria.app.injection.qualitiers.UserLanguage;

@Singleton
public class LanguagePreferences {

    private final Preference<String> userLanguage;

    @Inject
    public LanguagePreferences(@UserLanguage Preference<String> userLanguage) {
        this.userLanguage = userLanguage;
    }

    public void updateLanguage(Context context) {
        // Each emitted code becomes a Locale, for example "en" gives new Locale("en"). That locale
        // is set as the default and pushed into the resources' configuration.
        userLanguage.asObservable().map(Locale::new)
                .subscribe(locale -> {
                    Locale.setDefault(locale);
                    Resources resources = context.getResources();
                    Configuration config = resources.getConfiguration();
                    config.locale = locale;
                    resources.updateConfiguration(config, resources.getDisplayMetrics());
                });
    }

    @DebugLog
    public void setUserLanguage(String lang){
        this.userLanguage.set(lang);
    }

    public boolean isSet(){
        return this.userLanguage.isSet();
    }

    public String getLanguage(){
        return userLanguage.get();
    }

    public boolean isEnglish(){
        // The comparison ignores case, so "EN" also counts as English.
        return getLanguage().equalsIgnoreCase("en");
    }

    public void clear() {
        this.userLanguage.delete();
    }

}
