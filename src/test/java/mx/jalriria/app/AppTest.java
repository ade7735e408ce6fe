package mx.jalriria.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.welcome.SignInActivity;
import mx.jalriria.app.features.welcome.SignUpActivity;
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
        signIn("demo@example.com");
    }

    /** Signs in through the sign-in screen as the user with this email. */
    protected void signIn(String email) {
        SignInActivity signIn = start(SignInActivity.class);
        ((EditText) signIn.findViewById(R.id.username)).setText(email);
        ((EditText) signIn.findViewById(R.id.password)).setText("secret123");
        click(signIn, R.id.login);
        assertTrue("signed in", Host.waitFor(signIn::isFinishing, 30000));
        while (next() != null) {
            // the screens sign-in opens are not followed here
        }
    }

    /** Registers a user on the local server; returns its API token. */
    protected static String register(String name, String email) {
        String form = "name=" + URLEncoder.encode(name, StandardCharsets.UTF_8) + "&email="
                + URLEncoder.encode(email, StandardCharsets.UTF_8) + "&password=secret123";
        return new JsonParser().parse(http("POST", "/api/register", form, null)).getAsJsonObject().get("token").getAsString();
    }

    /** Registers a new user and signs it in through the sign-in screen; returns its API token. */
    protected String signInNewUser(String name) {
        String email = "u" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        String token = register(name, email);
        signIn(email);
        return token;
    }

    /** Signs up a new user through the sign-up screen; returns the access token the app keeps. */
    protected String signUp() {
        String name = "u" + UUID.randomUUID().toString().substring(0, 8);
        SignUpActivity s = start(SignUpActivity.class);
        ((EditText) s.findViewById(R.id.username)).setText(name);
        ((EditText) s.findViewById(R.id.password)).setText("secret123");
        ((EditText) s.findViewById(R.id.email)).setText(name + "@example.com");
        ((EditText) s.findViewById(R.id.phone)).setText("8012345678");
        click(s, R.id.signup);
        waitFor("signed up", () -> prefs().contains("access-token"));
        next();
        return prefs().getString("access-token", null);
    }

    /** The app's preferences, where it keeps the tokens. */
    protected SharedPreferences prefs() {
        return app.getSharedPreferences("ntertane_prefs", Context.MODE_PRIVATE);
    }

    /** Opens a call to the local server as the user with the token (or none), its form sent. */
    protected static HttpURLConnection request(String method, String path, String form, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(Host.server().url() + path).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("ntertane-authentication-token", token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        return c;
    }

    /** A call to the local server; returns the body, of an error answer too. */
    protected static String http(String method, String path, String form, String token) {
        try {
            HttpURLConnection c = request(method, path, form, token);
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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

    /** The titles of every row of a list, as a person scrolling along it sees them. */
    protected static List<String> listed(RecyclerView list) {
        return listed(list, android.R.id.title);
    }

    /** The texts of the views with this id in every row of a list. */
    @SuppressWarnings("unchecked")
    protected static List<String> listed(RecyclerView list, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    /** The names of the tracks, in order. */
    protected static List<String> names(List<Track> tracks) {
        List<String> out = new ArrayList<>();
        if (tracks != null) for (Track t : tracks) out.add(t.getName());
        return out;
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

    /** True when a shown view of the activity's window has the text (a snackbar, a label). */
    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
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
