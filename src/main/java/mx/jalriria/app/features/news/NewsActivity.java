/*
 * Shows the news list screen inside the single-fragment activity shell: the base class hosts the
 * fragment built by createFragment and titles the screen with the news menu label.
 */
package mx.jalriria.app.features.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.SingleFragmentActivity;

public class NewsActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment createFragment() {
        return NewsFragment.newInstance();
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.menu_news);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Keeps the base view setup, then also shows the logo icon.
        showLogoIcon();
    }
}
