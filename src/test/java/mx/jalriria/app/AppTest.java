package mx.jalriria.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.welcome.SignInActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the local server; a new application for each test. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTest {

    protected Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void bootHost() {
        Host.boot();
        app = RuntimeEnvironment.getApplication();
    }

    /** Closes the screens a test opened, so that none of them hears a later test's events. */
    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // finished by the app itself
            }
        }
    }

    /** Starts an activity as the system would and lets it load. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        Host.run(300);
        return screen.get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** The next activity the app started: it must be of the given type; it is started. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Class<T> type) {
        Intent intent = next();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Taps a view as a person would, and lets the main looper run (ButterKnife takes one tap a frame). */
    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view to tap", view);
        view.performClick();
        Host.run(100);
    }

    protected Intent next() {
        Host.run(300);
        return shadowOf(app).getNextStartedActivity();
    }

    protected void waitFor(String what, BooleanSupplier done) {
        assertTrue(what, Host.waitFor(done, 10000));
    }

    /** Signs in through the sign-in screen with the local server's seed user. */
    protected void signIn() {
        SignInActivity signIn = start(SignInActivity.class);
        ((EditText) signIn.findViewById(R.id.username)).setText("demo@example.com");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret123");
        click(signIn, R.id.login);
        waitFor("signed in", signIn::isFinishing);
        next();
    }

    /** Taps the drawer entry with the given title. */
    protected void openSection(MainActivity main, int title) {
        RecyclerView menu = main.getSupportFragmentManager().findFragmentById(R.id.drawer_content).getView().findViewById(R.id.list);
        View entry = row(menu, main.getString(title));
        assertNotNull("no menu entry " + main.getString(title), entry);
        entry.performClick();
        Host.run(300);
    }

    /** The shown row of the list that holds the text, or null. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        return null;
    }

    /** Waits for a fragment of the type with its view, in the activity or nested in its fragments. */
    protected <T extends Fragment> T find(FragmentActivity a, Class<T> type) {
        waitFor(type.getSimpleName(), () -> find(a.getSupportFragmentManager().getFragments(), type) != null);
        return find(a.getSupportFragmentManager().getFragments(), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) return (T) f;
            T child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** Whether the view, or one inside it, shows the text. */
    protected static boolean hasText(View v, String text) {
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
