package mx.jalriria.app.events;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.UUID;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.common.CommentsActivity;
import mx.jalriria.app.events.fcm.MyFirebaseMessagingService;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.news.NewsDetailsActivity;
import mx.jalriria.app.features.tunez.TunezDetailsActivity;
import mx.jalriria.app.features.welcome.ChooseLanguageActivity;
import mx.jalriria.app.features.welcome.SplashActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushMessagesTest extends AppTest {

    /** A news item as the server sends it in a message. */
    private static final String NEWS = "{\"id\":\"n2\",\"title\":\"Street Hymns tops the charts\","
            + "\"description\":\"Kofi Mensah's album hits number one.\",\"content\":\"<p>Street Hymns is number one this week.</p>\","
            + "\"thumbnail\":\"" + Host.server().url() + "/media/news/n2.png\",\"link\":\"http://www.app-site.example/news/n2\","
            + "\"created_at\":\"2019-03-08T09:00:00.000Z\"}";

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private Notification posted(String title) {
        for (Notification n : notifications()) if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) return n;
        return null;
    }

    /** Waits for the notification with the given title (found by title: the media player's may stand beside it). */
    private Notification notification(String title) {
        waitFor(title + " notification", () -> posted(title) != null);
        return posted(title);
    }

    /** Hands the app's messaging service an intent as Firebase would. */
    private void deliver(String action, String... extras) {
        Intent intent = new Intent(action).setClass(app, MyFirebaseMessagingService.class);
        intent.putExtra("google.message_id", UUID.randomUUID().toString());
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private void message(String... extras) {
        deliver("com.google.firebase.MESSAGING_EVENT", extras);
    }

    /** Taps a notification; returns the screen on top of those its intent starts. */
    private Intent tap(Notification notification) throws Exception {
        notification.contentIntent.send();
        return top();
    }

    /** The last activity started; the others started with it (its parents) are passed over. */
    private Intent top() {
        Intent top = next();
        while (next() != null) {
        }
        return top;
    }

    /** Waits until the app has marked the code read, as the local server keeps it (reading it changes nothing). */
    private void markedRead(String code) {
        waitFor("marked read", () -> Host.server().isRead(code));
    }

    private RecyclerView tunesOf(Intent intent) {
        TunezDetailsActivity tunes = start(TunezDetailsActivity.class, intent);
        RecyclerView list = tunes.findViewById(R.id.list);
        waitFor("tunes of the song", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void messagesBecomeNotificationsWhoseTapOpensTheirScreen() throws Exception {
        String code = UUID.randomUUID().toString();
        message("type", "news", "title", "News", "body", "Street Hymns tops the charts", "notification_code", code, "news", NEWS);
        Notification news = notification("News");
        assertEquals("Street Hymns tops the charts", news.extras.getString(Notification.EXTRA_TEXT));
        Intent opened = tap(news);
        assertEquals(NewsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        start(NewsDetailsActivity.class, opened);
        markedRead(code);

        // A caller tune: its song's tunes.
        message("type", "callertunez", "title", "New tune", "body", "Get it now", "callertunez_id", "102");
        RecyclerView list = tunesOf(tap(notification("New tune")));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Grace Abounds (Hook)", ((TextView) list.getChildAt(0).findViewById(android.R.id.title)).getText().toString());

        // A type the app does not know opens the main screen; a typed message without its payload shows nothing.
        message("type", "promo", "title", "Hello", "body", "Welcome");
        assertEquals(MainActivity.class.getName(), tap(notification("Hello")).getComponent().getClassName());
        message("type", "album", "title", "Album", "body", "No album here");
        Host.run(500);
        assertNull(posted("Album"));
    }

    @Test
    public void splashRoutesANotificationTapByType() throws Exception {
        String code = UUID.randomUUID().toString();
        start(SplashActivity.class, new Intent(app, SplashActivity.class).putExtra("google.message_id", "m1")
                .putExtra("type", "news").putExtra("news", NEWS).putExtra("notification_code", code));
        Intent news = top();
        assertEquals(NewsDetailsActivity.class.getName(), news.getComponent().getClassName());
        start(NewsDetailsActivity.class, news);
        markedRead(code);

        // A reply to the person's comment opens the comment's thread, and marks the message read too.
        String reply = UUID.randomUUID().toString();
        start(SplashActivity.class, new Intent(app, SplashActivity.class).putExtra("google.message_id", "m0")
                .putExtra("type", "reply_comment").putExtra("comment", "{\"id\":\"c1\",\"item_id\":\"n1\"}").putExtra("notification_code", reply));
        Intent thread = top();
        assertEquals(CommentsActivity.class.getName(), thread.getComponent().getClassName());
        start(CommentsActivity.class, thread);
        markedRead(reply);

        start(SplashActivity.class, new Intent(app, SplashActivity.class).putExtra("google.message_id", "m2")
                .putExtra("type", "callertunez").putExtra("callertunez_id", "101"));
        assertEquals(2, tunesOf(top()).getAdapter().getItemCount());

        // A tune message without its id, like a plain launch, goes on to the languages screen.
        start(SplashActivity.class, new Intent(app, SplashActivity.class).putExtra("google.message_id", "m3")
                .putExtra("type", "callertunez"));
        assertEquals(ChooseLanguageActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aNewTokenIsSentOnlyWhenSignedIn() {
        deliver("com.google.firebase.messaging.NEW_TOKEN", "token", "device-a");
        waitFor("token kept", () -> "device-a".equals(prefs().getString("device-token", null)));
        Host.run(300);
        assertTrue("waits to be sent", prefs().getBoolean("refresh-token", false));

        signUp();

        deliver("com.google.firebase.messaging.NEW_TOKEN", "token", "device-b");
        waitFor("token sent", () -> "device-b".equals(prefs().getString("device-token", null))
                && !prefs().getBoolean("refresh-token", true));
        assertFalse(prefs().getBoolean("refresh-token", true));
    }
}
