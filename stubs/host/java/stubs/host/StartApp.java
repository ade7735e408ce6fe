package stubs.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import mx.jalriria.app.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): Robolectric is the host. It starts the local server, starts the
 * app from its launcher intent, follows the screens the app opens, and where a person would lead on
 * (language, genres, guide) pages to the end and taps the button that leads on; and saves a picture of each screen in
 * target/screens. Not run by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static final int[] FORWARD = {R.id.btn_select_all, R.id.btn_next, R.id.btn_skip};

    @Test
    public void start() throws Exception {
        Host.boot();
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File("target/screens");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int step = 1; intent != null && step <= 10; step++) {
            Activity activity = open(intent);
            Host.run(2500);
            String name = activity.getClass().getSimpleName();
            System.out.println("screen " + step + ": " + name + " -> "
                    + Host.picture(activity, dir, step + "-" + name));
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                ViewPager pager = activity.findViewById(R.id.view_pager);
                if (pager != null && pager.getAdapter() != null) {
                    pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                    Host.run(500);
                }
                for (int id : FORWARD) {
                    View view = activity.findViewById(id);
                    if (view != null && view.isShown()) {
                        view.performClick();
                        Host.run(1000);
                    }
                }
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
