package mx.jalriria.app.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.SingleFragmentActivity;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

/**
 * Hosts a comment's reply thread. Started with ARG_COMMENT_ID, and ARG_ITEM_ID and
 * ARG_NOTIFICATION_CODE when it comes from a notification.
 */
public class CommentsActivity extends SingleFragmentActivity {

    @Inject
    UserService userService;

    private String commentId;
    private String itemId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come first, because userService is used just below.
        activityComponent().inject(this);
        // Opened from a notification: the notification is marked read before the screen loads.
        if (getIntent().hasExtra("ARG_NOTIFICATION_CODE")) {
            userService.markRead(getIntent().getStringExtra("ARG_NOTIFICATION_CODE"), new SimpleCallback<>());
        }
        // Read before super.onCreate, which calls createFragment.
        commentId = getIntent().getStringExtra("ARG_COMMENT_ID");
        itemId = getIntent().getStringExtra("ARG_ITEM_ID");
        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment createFragment() {
        return CommentsFragment.newInstance(commentId, itemId);
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.comments_title);
    }

    @Override
    public void onBackPressed() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // From a notification there is no screen below, so back goes up to the main screen.
        if (upIntent != null && getIntent().hasExtra("ARG_NOTIFICATION_CODE")) {
            NavUtils.navigateUpTo(this, upIntent);
        } else {
            super.onBackPressed();
        }
    }
}
