package mx.jalriria.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen sizes, dp conversion, the refresh spinner and the soft keyboard.
 */
public final class UIUtils {

    /**
     * Asset path of the bold (semibold) app font.
     */
    public static final String FONT_BOLD = "fonts/ProximaNova-Semibold.otf";

    private UIUtils() {
    }

    /**
     * Uses the system display density, so no Context is needed.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * The gap, in pixels, that spreads columns items of itemDp width evenly across the screen
     * width with the same gap at both edges; 0 when they do not fit.
     */
    public static int getItemSpace(Context context, int itemDp, int columns) {
        int free = getScreenWidth(context) - columns * dpToPx(itemDp);
        return Math.max(0, free / (columns + 1));
    }

    /**
     * Posted, because setRefreshing(true) on a layout that has not been measured yet shows
     * nothing.
     */
    public static void showProgress(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout == null) return;
        refreshLayout.post(() -> refreshLayout.setRefreshing(true));
    }

    /**
     * Posted too, so it runs after a showProgress posted before it.
     */
    public static void hideProgress(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout == null) return;
        refreshLayout.post(() -> refreshLayout.setRefreshing(false));
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
