package mx.jalriria.app.features.misc;

import android.content.Intent;
import android.widget.EditText;

import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.welcome.SignInActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
}
