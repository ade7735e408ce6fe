/*
 * Static helpers for text checks, URL and file path building, and date and list formatting. Blank
 * means null or only whitespace after trimming; several helpers use that test to choose a
 * fallback.
 */
package mx.jalriria.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mx.jalriria.app.data.models.User;

public class Strings {

    private static final String TAG = "Strings";
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String DATE_FORMAT_SERVER = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(CharSequence text) {
        return text != null && text.toString().trim().length() != 0;
    }

    public static String valueOrDefault(String text, String of) {
        return isBlank(text) ? of : text;
    }

    /**
     * (?m) makes ^ match at each line start, so lines holding only spaces or tabs are removed
     * together with their line break; a last line without a newline stays.
     */
    public static String removeEmptyLines(String text) {
        return text.replaceAll("(?m)^[ \t]*\r?\n", "");
    }

    /**
     * Example: "abcdef" with length 4 gives "abcd"; shorter strings come back as they are.
     */
    public static String truncateAt(String str, int length) {

        if (str.length() > length) {
            str = str.substring(0, length);
        }
        return str;
    }

    /**
     * A value of 0 returns the zeroString resource; any other value picks the plural form for
     * value and also passes it as the format argument.
     */
    public static String format(Resources resources, int resId, int zeroString, int value) {
        if (value == 0) {
            return resources.getString(zeroString);
        } else {
            return resources.getQuantityString(resId, value, value);
        }
    }

    /**
     * Only the last path segment is URL-encoded, so "a b.mp3" becomes "a+b.mp3", and replace swaps
     * every place that text appears in url. Blank input gives an empty Uri, and a URL without a
     * segment comes back parsed as is.
     */
    public static Uri encodeURL(String url) {
        if (isBlank(url)) return new Uri.Builder().build();
        String segment = Uri.parse(url).getLastPathSegment();
        if (segment == null) return Uri.parse(url);
        try {
            String encodedUrl = URLEncoder.encode(segment, "UTF-8");
            Log.d(TAG, "encodeURL: " + url.replace(segment, encodedUrl));
            return Uri.parse(url.replace(segment, encodedUrl));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return Uri.parse(url);
    }

    /**
     * The first element is taken as-is while the output is still blank; after that, blank entries
     * are skipped. ["", "A", " ", "B"] gives "A, B", and a null or empty list gives "".
     */
    public static String listToString(List<String> artists) {
        String outputString = "";
        if (artists != null && artists.size() > 0) {
            for (String string : artists) {
                if (isBlank(outputString)) {
                    outputString = string;
                } else if (!isBlank(string)) {
                    outputString = outputString + ", " + string;
                }
            }
        }

        return outputString;
    }

    public static String getSongLocalPath(Long id) {
        return String.format(Locale.US, "songs/%s.mp3", String.valueOf(id));
    }

    public static String getSongPublicPath(String path) {
        return String.format(Locale.US, "%s.mp3", path);
    }

    public static String getFullLocalPath(Context context, Long id) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), getSongLocalPath(id)).getAbsolutePath();
    }

    /**
     * Rewrites date from currentFormat into DATE_FORMAT, returning "" when it does not parse.
     */
    public static String dateTimeFormat(String date, String currentFormat) {
        SimpleDateFormat fromFormat = new SimpleDateFormat(currentFormat, Locale.US);
        try {
            Date parsed = fromFormat.parse(date);
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(parsed);
        } catch (ParseException e) {
            return "";
        }
    }

    public static Uri getYoutubeThumbnail(String id) {
        return Uri.parse(String.format("https://i.ytimg.com/vi/%s/hqdefault.jpg", id));
    }

    /**
     * Prints date, month and year in that order, without zero padding.
     */
    public static String formatBirthday(User.DateOfBirth dob) {
        return String.format(Locale.US, "%d/%d/%d", dob.getDate(), dob.getMonth(), dob.getYear());
    }
}
