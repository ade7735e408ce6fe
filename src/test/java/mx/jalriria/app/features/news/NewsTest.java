/*
 * Exercises the news feature end to end against the test host: the news section's list and
 * carousel, the article screen with its web content, share, and comments, plus a tip opened from a
 * notification. Each test drives real activities through helpers that start them, wait on
 * conditions and pick up the next launched intent, then checks the screen and the server's stored
 * data. The second test signs in first, because the first test shows that a signed-out user is
 * only asked to log in.
 */
package mx.jalriria.app.features.news;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.common.CommentsActivity;
import mx.jalriria.app.data.models.NewsItem;
import mx.jalriria.app.data.models.TipItem;
import mx.jalriria.app.features.base.TipDetailsActivity;
import mx.jalriria.app.features.main.MainActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsTest extends AppTest {

    @Test
    public void newsListAndCarouselOpenTheArticleWhichSharesItsLink() {
        MainActivity main = start(MainActivity.class);
        openSection(main, R.string.menu_news);
        View news = main.getSupportFragmentManager().findFragmentByTag("NewsFragment").getView();
        RecyclerView list = news.findViewById(R.id.list);
        ViewPager carousel = news.findViewById(R.id.pager);
        // Both adapters must hold the four articles, and the list needs more than one child laid
        // out, before row 1 can be read or clicked.
        waitFor("news and carousel", () -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 1 && carousel.getAdapter().getCount() == 4);
        assertTrue(hasText(list.getChildAt(0), "Ada Obi announces Lagos show"));
        assertTrue(hasText(list.getChildAt(1), "Street Hymns tops the charts"));

        // The carousel does not follow into the article here; it only checks that the launched
        // intent carries the first article, id n1, as a parcel.
        carousel.getChildAt(0).performClick();
        assertEquals("n1", ((NewsItem) next().getParcelableExtra("ARG_NEWS")).id);

        list.getChildAt(1).performClick();
        NewsDetailsActivity article = follow(NewsDetailsActivity.class);
        // The list click opened the second article, so title, body and share link all belong to
        // n2.
        assertEquals("Street Hymns tops the charts", ((TextView) article.findViewById(R.id.title)).getText().toString());
        WebView web = article.findViewById(R.id.web);
        assertEquals("<p>Street Hymns is number one this week.</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        // A new article has no comments, so the empty-state view must become visible once loading
        // ends.
        waitFor("no comments yet", () -> article.findViewById(R.id.no_comments).isShown());

        // Share hands the title and link to the system's chooser.
        ComponentName chooser = new ComponentName("android", "Chooser");
        // Without an activity that answers ACTION_CHOOSER in the shadow package manager, the
        // chooser intent would not resolve and the menu click could not be checked.
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chooser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chooser, filter);
        assertTrue(shadowOf(article).clickMenuItem(R.id.share));
        Intent share = next();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The shared text is the title, a space, then the article's link, with the id n2 as the
        // last path segment.
        assertEquals("Street Hymns tops the charts http://www.app-site.example/news/n2",
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Signed out, an empty comment is refused first; a real one asks to sign in.
        click(article, R.id.send);
        // The empty check runs before the sign-in check, so an empty box shows a toast and no
        // dialog.
        assertEquals(article.getString(R.string.msg_coment_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) article.findViewById(R.id.comment_edit)).setText("Nice");
        click(article, R.id.send);
        assertEquals(article.getString(R.string.msg_login_request),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void commentOnAnArticleAndReplyInItsThread() throws Exception {
        signInNewUser("News Reader");
        // Only the id is passed, so the screen must fetch the article itself; the title wait
        // proves that load succeeded.
        Intent open = new Intent(app, NewsDetailsActivity.class).putExtra("ARG_NEWS_ID", "n1");
        NewsDetailsActivity article = start(NewsDetailsActivity.class, open);
        waitFor("article by id", () -> "Ada Obi announces Lagos show".contentEquals(((TextView) article.findViewById(R.id.title)).getText()));
        RecyclerView list = article.findViewById(R.id.list);
        waitFor("comments", () -> row(list, "Can't wait!") != null);

        // A random suffix makes the comment unique, so the server and list checks cannot match
        // text from an earlier run.
        String text = "Comment " + UUID.randomUUID();
        ((EditText) article.findViewById(R.id.comment_edit)).setText(text);
        click(article, R.id.send);
        waitFor("comment shown first", () -> list.getChildCount() > 0 && hasText(list.getChildAt(0), text));
        // The server keys article comments by "news-" plus the article id.
        assertTrue(get("/api/comments/news-n1").contains(text));
        // A successful send clears the input box.
        assertEquals("", ((EditText) article.findViewById(R.id.comment_edit)).getText().toString());
        // Opening the same article again checks that the new comment was stored and is still
        // sorted first, not just added to the local list.
        NewsDetailsActivity again = start(NewsDetailsActivity.class, open);
        RecyclerView reloaded = again.findViewById(R.id.list);
        waitFor("still first when reopened", () -> reloaded.getChildCount() > 1 && hasText(reloaded.getChildAt(0), text));

        // Another user's comment is answered in its own thread.
        row(list, "Can't wait!").findViewById(R.id.btnReply).performClick();
        Intent thread = next();
        assertEquals(CommentsActivity.class.getName(), thread.getComponent().getClassName());
        // The reply button hands the thread screen only the parent comment's id, c1.
        assertEquals("c1", thread.getStringExtra("ARG_COMMENT_ID"));
        CommentsActivity comments = start(CommentsActivity.class, thread);
        RecyclerView replies = comments.findViewById(R.id.list);
        waitFor("the thread", () -> row(replies, "Can't wait!") != null);
        // Every non-digit is stripped from the count label, so a label reading "3 replies" parses
        // to 3.
        int before = Integer.parseInt(((TextView) row(replies, "Can't wait!").findViewById(R.id.reply_count)).getText().toString().replaceAll("\\D", ""));

        String reply = "Reply " + UUID.randomUUID();
        ((EditText) comments.findViewById(R.id.comment_edit)).setText(reply);
        click(comments, R.id.send);
        // The reply box empties only after a successful send, so the test waits on that before it
        // checks the server.
        waitFor("reply in the thread", () -> "".contentEquals(((EditText) comments.findViewById(R.id.comment_edit)).getText()));
        assertTrue(get("/api/comments/c1").contains(reply));
        // A reply is stored under its parent thread and is also returned among the article's
        // comments.
        assertTrue(get("/api/comments/news-n1").contains(reply));
        // The label must match the resource's own format for one more reply than before, so
        // wording and count are checked together.
        assertEquals(comments.getString(R.string.reply_count, before + 1),
                ((TextView) row(replies, "Can't wait!").findViewById(R.id.reply_count)).getText().toString());

        // An article whose link is gone never loads; a comment on it is refused with the general error.
        NewsDetailsActivity gone = start(NewsDetailsActivity.class, new Intent(app, NewsDetailsActivity.class).putExtra("ARG_NEWS_ID", "n404"));
        // The article with id n404 never loads; a fixed run of the host lets that failed load
        // finish before sending.
        Host.run(500);
        ((EditText) gone.findViewById(R.id.comment_edit)).setText(text);
        click(gone, R.id.send);
        // Sending on an article that never loaded reports the general error in a snackbar, not a
        // toast.
        assertEquals(gone.getString(R.string.msg_error_general),
                ((TextView) gone.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void withoutANetworkTheNewsSectionShowsTheConnectionError() {
        MainActivity main = start(MainActivity.class);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline; it is set after the main screen
        // starts but before the section opens.
        shadowOf(cm).setActiveNetworkInfo(null);
        openSection(main, R.string.menu_news);
        View news = main.getSupportFragmentManager().findFragmentByTag("NewsFragment").getView();
        // The list stays hidden, and the connection error appears in the main activity's snackbar,
        // not the fragment's.
        assertFalse(news.findViewById(R.id.list).isShown());
        TextView snack = main.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(main.getString(R.string.no_internet_connection), snack.getText().toString());
    }

    @Test
    public void tipOpenedFromANotificationShowsItsContentAndMarksItRead() throws Exception {
        // A random notification code lets the server's read flag be checked for this launch alone.
        String code = UUID.randomUUID().toString();
        Intent open = new Intent(app, TipDetailsActivity.class)
                .putExtra("ARG_TIP", new TipItem(null, null, null, "t2", "Set a caller tune", null))
                .putExtra("ARG_NOTIFICATION_CODE", code);
        TipDetailsActivity tip = start(TipDetailsActivity.class, open);
        assertEquals("Set a caller tune", tip.title.getText().toString());
        WebView web = tip.findViewById(R.id.web_view);
        waitFor("tip content", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>Open Caller Tunez and pick a tune.</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        // Once the content has loaded, the loading indicator must be hidden.
        assertFalse(tip.findViewById(R.id.loading).isShown());
        // Marking the notification read happens in the background, so the server is polled until
        // it records the code.
        waitFor("marked read", () -> Host.server().isRead(code));
    }

    // ---- helpers (private to this test)

    private static String get(String path) throws Exception {
        // Reads the server path without a request body or token, as the fourth argument is the
        // token in the other tests' calls.
        return http("GET", path, null, null);
    }


}
