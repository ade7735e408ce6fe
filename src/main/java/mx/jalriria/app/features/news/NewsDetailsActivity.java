/*
 * Shows one news item with its details fragment, opened either with a whole parcelled item or with
 * just an id. Launches from a notification mark that notification read through UserService, and
 * Back then goes up to the parent screen with the news menu selected. A new intent to a running
 * instance reloads the news and comments in the existing fragment.
 */
package mx.jalriria.app.features.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.SingleFragmentActivity;
import mx.jalriria.app.data.models.NewsItem;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import timber.log.Timber;

public class NewsDetailsActivity extends SingleFragmentActivity {

    /**
     * Passes the whole item, so the details screen can show it without looking it up by id.
     */
    public static void start(Context context, NewsItem item) {
        Intent starter = new Intent(context, NewsDetailsActivity.class);
        starter.putExtra("ARG_NEWS", item);
        context.startActivity(starter);
    }

    public static final String COMMENT_ID_PREFIX = "news-";
    private String newsId;
    private NewsItem newsItem;

    @Inject
    UserService userService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must run first because userService is used just below.
        activityComponent().inject(this);

        Intent intent = getIntent();
        if (intent.hasExtra("ARG_NOTIFICATION_CODE")) {
            @SuppressWarnings("ConstantConditions")
            String notificationCode = getIntent().getStringExtra("ARG_NOTIFICATION_CODE");
            // Marks the notification read as soon as the screen opens.
            userService.markRead(notificationCode, new SimpleCallback<>());
        }

        // A full item wins over an id; if both are absent, newsItem and newsId stay null.
        if (intent.hasExtra("ARG_NEWS")) {
            newsItem = intent.getParcelableExtra("ARG_NEWS");
        } else if (intent.hasExtra("ARG_NEWS_ID")) {
            newsId = intent.getStringExtra("ARG_NEWS_ID");
        }
        // Called after the fields are set, so they are ready if the base class builds the fragment
        // during creation.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent so later getIntent calls, such as in onBackPressed, see the
        // new extras.
        setIntent(intent);
        Timber.d("onNewIntent");

        if (intent.hasExtra("ARG_NOTIFICATION_CODE")) {
            String notificationCode = intent.getStringExtra("ARG_NOTIFICATION_CODE");
            userService.markRead(notificationCode, new SimpleCallback<>());
        }

        if (intent.hasExtra("ARG_NEWS_ID")) {
            newsId = intent.getStringExtra("ARG_NEWS_ID");

            // Reuses the fragment already shown and reloads both news and comments for the new id,
            // rather than building a new fragment.
            Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id
                    .fragment_content);
            if (fragmentById instanceof NewsDetailsFragment) {
                NewsDetailsFragment f = (NewsDetailsFragment) fragmentById;
                f.loadNews(newsId);
                f.loadComments(newsId);
            }
        }
    }

    @Override
    public void setupViews() {

        title.setText(R.string.news_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
    }

    @Override
    public Fragment createFragment() {
        // Uses the parcelled item when present, otherwise the id, which may be null.
        if (newsItem != null) {
            return NewsDetailsFragment.newInstance(newsItem);
        }
        return NewsDetailsFragment.newInstance(newsId);
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.news_title);
    }

    @Override
    public void onBackPressed() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // Only launches carrying a notification code go up to the parent with the news menu item
        // preselected; other launches use normal Back.
        if (upIntent != null && getIntent().hasExtra("ARG_NOTIFICATION_CODE")) {
            upIntent.putExtra("ARG_MENU_ITEM", R.string.menu_news);
            NavUtils.navigateUpTo(this, upIntent);
        } else {
            super.onBackPressed();
        }
    }
}
