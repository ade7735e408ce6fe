/*
 * Static UI helpers: fonts loaded once and cached in static fields, dp-to-pixel conversion, a grid
 * column count from screen width, window transitions, text shortening, a track filter and a Play
 * Services check. The one-argument convertDpToPixel reads the static context, so setContext has to
 * run before it.
 */
package mx.jalriria.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.Explode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.data.models.Track;

public class Utils {


    /**
     * Set through setContext and read only by the one-argument convertDpToPixel.
     */
    private static Context context;

    public static void setContext(Context context) {
        Utils.context = context;
    }

    private static Typeface primary;
    private static Typeface secondary;
    private static Typeface semibold;


    public static final int item_width = 200;

    /**
     * When the text wraps, keeps the first line minus its last three characters and adds "...": a
     * first line ending at index 20 becomes 17 characters plus the dots. The view must already be
     * laid out, since getLayout is read.
     */
    public static void ellipsis(TextView mTextView) {
        if (mTextView.getLineCount() > 1) {
            int lineEndIndex = mTextView.getLayout().getLineEnd(0);
            String text = mTextView.getText().subSequence(0, lineEndIndex - 3) + "...";
            mTextView.setText(text);
        }
    }

    /**
     * true gives the light face and false the regular one; each is read from assets on first use
     * and reused afterwards.
     */
    public static Typeface getFont(Context context, boolean fontStyle) {

        if (fontStyle) {
            if (primary == null)
                primary = Typeface.createFromAsset(context.getAssets(), "fonts/ProximaNova-Light.otf");
            return primary;
        } else {
            if (secondary == null)
                secondary = Typeface.createFromAsset(context.getAssets(), "fonts/ProximaNova-Regular.otf");
            return secondary;
        }
    }

    public static Typeface getSemiBoldProxima(Context context) {
        if (semibold == null)
            semibold = Typeface.createFromAsset(context.getAssets(), "fonts/ProximaNova-Semibold.otf");
        return semibold;
    }


    /**
     * densityDpi / 160 is the scale factor, so at 480 dpi 10 dp gives 30 px. The cast drops any
     * fraction.
     */
    public static int convertDpToPixel(float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dp * (displayMetrics.densityDpi / 160f));
    }

    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (dp * (displayMetrics.densityDpi / 160f));

    }

    public static void setGridLayoutManager(Activity activity, RecyclerView recyclerView) {

        recyclerView.setLayoutManager(new GridLayoutManager(activity, getCount(activity, item_width)));
    }

    /**
     * Screen width in dp divided by itemWidth, then rounded: 1080 px at density 3 is 360 dp, and
     * 360 / 200 = 1.8 gives 2 columns.
     */
    public static int getCount(Activity activity, int itemWidth) {

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = activity.getResources().getDisplayMetrics().density;
        float dpWidth = outMetrics.widthPixels / density;
        return Math.round(dpWidth / itemWidth);

    }


    /**
     * Content transitions need API 21, so older devices are left unchanged. requestFeature must
     * run before the window's content is set.
     */
    public static void setUpTransitions(Window window) {

        if (android.os.Build.VERSION.SDK_INT >= 21) {

            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

            window.setEnterTransition(new Explode());
            window.setExitTransition(new Explode());

        }
    }

    /**
     * Drops a track only when its first artist equals the one just before it, so A, A, B, A
     * becomes A, B, A; repeats that are not adjacent stay.
     */
    public static List<Track> getFilteredFeaturedMusic(List<Track> tracks) {

        List<Track> trackList = new ArrayList<>();
        String previousArtist = "";
        for (Track track : tracks) {


            String firstArtist = track.getFirstArtist();

            if (!firstArtist.equals(previousArtist)) {
                trackList.add(track);
            }
            previousArtist = firstArtist;
        }

        return trackList;

    }


    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     *
     * @return true if Google Play Services is available
     */
    public static boolean checkPlayServices(Activity activity) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        // On failure it either shows the resolution dialog with request code 9000 or, when the
        // user cannot resolve the error, finishes the activity; both paths return false.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(activity, resultCode, 9000).show();
            } else {
                Log.i("Utils", "This device is not supported.");
                activity.finish();
            }
            return false;
        }
        return true;
    }
}
