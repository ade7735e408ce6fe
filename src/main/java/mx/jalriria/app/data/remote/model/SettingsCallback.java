package mx.jalriria.app.data.remote.model;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.data.models.PushSetting;

/**
 * App-wide or user settings. Settings is also stored as JSON by AuthDataStore.
 */
public class SettingsCallback extends BaseCallback {
    public Settings settings;
    public ArrayList<PushSetting> pushSettings;

    public static class Settings {
        public int advert_wait_count;
        public int dayToBlock;
        public int showPopupPerTrack;
        public int showPopupPerDays;
        /**
         * 1 turns on the share pop-up per days, 0 turns it off.
         */
        public int turnOnPopupPerTrack;
        public String streaming_quality;
        public String interested_news;
        public List<String> interested_genres;

        /**
         * The genre ids comma-joined, as the user genres preference keeps them; null when absent.
         */
        public String getInterestedGenreIds() {
            if (interested_genres == null) return null;
            StringBuilder ids = new StringBuilder();
            for (String id : interested_genres) {
                if (ids.length() > 0) ids.append(",");
                ids.append(id);
            }
            return ids.toString();
        }
    }
}
