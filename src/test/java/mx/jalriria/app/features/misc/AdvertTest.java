package mx.jalriria.app.features.misc;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.welcome.SignInActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdvertTest extends AppTest {

    @Test
    public void signInShowsTheServersAdvertAndItsLinkOpensOverHome() {
        SignInActivity signIn = start(SignInActivity.class);
        ((EditText) signIn.findViewById(R.id.username)).setText("demo@example.com");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret123");
        click(signIn, R.id.login);
        waitFor("signed in", signIn::isFinishing);

        AdvertActivity advert = follow(AdvertActivity.class);
        SimpleDraweeView ad = advert.findViewById(R.id.ad);
        waitFor("advert from the server", ad::hasOnClickListeners);
        ad.performClick();
        // The advert's link opens in the browser, on top of home (the last started comes first).
        Intent link = next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("www.app-site.example", link.getData().getHost());
        assertTrue(link.getData().getPath().startsWith("/ads/"));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(advert.isFinishing());
    }

    @Test
    public void closingTheAdvertLeadsHomeAndCancelsItsTimer() {
        Intent intent = new Intent(app, AdvertActivity.class).putExtra(AdvertActivity.ARG_IS_FIRST, true);
        AdvertActivity advert = start(AdvertActivity.class, intent);
        SimpleDraweeView ad = advert.findViewById(R.id.ad);
        waitFor("advert from the server", ad::hasOnClickListeners);
        click(advert, R.id.close_ad);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(advert.isFinishing());
        // The advert's timer (5 s) no longer opens home a second time.
        stubs.host.Host.run(5500);
        assertNull(next());
    }

    @Test
    public void theAdvertOpensHomeOnceWhateverEndsIt() {
        Intent first = new Intent(app, AdvertActivity.class).putExtra(AdvertActivity.ARG_IS_FIRST, true);

        // Closed before the server's advert arrives: its timer is not started. The screen is not yet
        // shown, so its close handler is called as the tap would.
        Robolectric.buildActivity(AdvertActivity.class, first).create().get().onClose();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        stubs.host.Host.run(5500);
        assertNull(next());

        // Left with back while the advert shows: its timer goes with it.
        ActivityController<AdvertActivity> backed = Robolectric.buildActivity(AdvertActivity.class, first).setup();
        SimpleDraweeView ad = backed.get().findViewById(R.id.ad);
        waitFor("advert from the server", ad::hasOnClickListeners);
        backed.get().onBackPressed();
        backed.pause().stop().destroy();
        stubs.host.Host.run(5500);
        assertNull(next());

        // Offline, home opens at once, and only once.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start(AdvertActivity.class, first);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        stubs.host.Host.run(5500);
        assertNull(next());
    }
}
