/*
 * Caches JSON responses as files in the app cache directory, one file per CacheType, and keeps the
 * time the home data was last loaded in SharedPreferences. Raw response bodies arrive through
 * cache, lists through storeList, and both end in store; getCache and getList read them back.
 * shouldNotLoad combines that timestamp with network availability to decide whether a reload can
 * be skipped.
 */
package mx.jalriria.app.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import mx.jalriria.app.utils.NetworkUtils;
import mx.jalriria.app.utils.Strings;

import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;

public class HttpCache {

    /**
     * Twenty minutes in milliseconds: 20 × 60 × 1000 = 1,200,000.
     */
    public static final int MAX_AGE = 20 * 60 * 1000;

    private Context context;
    private Gson gson;
    private SharedPreferences preferences;

    public HttpCache(Context context, SharedPreferences preferences, Gson gson) {
        this.context = context;
        this.gson = gson;
        this.preferences = preferences;
    }

    public void cache(TypedInput typedInput, CacheType type) {
        // Assumes the body is a TypedByteArray; its bytes become a String in the platform default
        // charset.
        store(new String(((TypedByteArray) typedInput).getBytes()), type);
    }

    public void store(String jsonData, CacheType type) {
        BufferedWriter out = null;
        try {
            // FileWriter truncates an existing file, so each store replaces the previous cache for
            // that type.
            out = new BufferedWriter(new FileWriter(getCacheFile(type)));
            out.write(jsonData);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public String getCache(CacheType type) {
        BufferedReader in = null;
        StringBuffer response = null;
        try {
            File cacheFile = getCacheFile(type);
            in = new BufferedReader(new FileReader(cacheFile));
            String line;
            response = new StringBuffer();
            while ((line = in.readLine()) != null) {
                response.append(line);
                // A newline follows every line, so the returned text ends with "\n" even when the
                // file did not.
                response.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return response != null ? response.toString() : null;
    }

    private File getCacheFile(CacheType type) {
        // The file name is the enum name in lower case, for example HIT_MUSIC becomes
        // hit_music.json.
        return new File(context.getCacheDir(), type.name().toLowerCase().concat(".json"));
    }

    public <T> void storeList(CacheType type, List<T> list) {
        // Null or empty lists are skipped, so an empty result never overwrites earlier cached
        // data.
        if ((list != null) && !list.isEmpty()) {
            store(gson.toJson(list), type);
        }
    }

    public <T> List<T> getList(CacheType cacheType, Type listType) {
        String json = getCache(cacheType);
        // A missing or blank cache yields null rather than an empty list.
        if (!Strings.isBlank(json)) {
            return gson.fromJson(json, listType);
        }
        return null;
    }

    public long getHomeTs() {
        return preferences.getLong("KEY_TS", 0);
    }

    public void putHomeTs() {
        preferences.edit().putLong("KEY_TS", System.currentTimeMillis()).apply();
    }

    public boolean shouldNotLoad() {
        long ts = preferences.getLong("KEY_TS", 0);

        // True when offline, or when a timestamp exists and is at most MAX_AGE old. For example, a
        // timestamp set 5 minutes ago gives 300,000 ≤ 1,200,000, so loading is skipped. A zero
        // timestamp, meaning putHomeTs has not run, always allows loading when online.
        return !NetworkUtils.isAvailable(context) || (ts != 0 && System.currentTimeMillis() - ts <= MAX_AGE);
    }

    public enum CacheType {
        HIT_MUSIC,
        FEATURE_MOVIES,
        FEATURED_MUSIC,
        LATEST_NEWS,
        BREAKING_NEWS,
        RECENT_RELEASE
    }
}
