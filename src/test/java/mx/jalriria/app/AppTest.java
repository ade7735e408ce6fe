package mx.jalriria.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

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

    @Before
    public void bootHost() {
        Host.boot();
        app = RuntimeEnvironment.getApplication();
    }

    /** Starts an activity as the system would and lets it load. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Host.run(300);
        return activity;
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
}
