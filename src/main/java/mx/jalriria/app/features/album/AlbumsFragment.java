/*
 * Shows a three-tab album browser. A ViewPager builds one AlbumsTabFragment per entry of titles
 * and passes the page position as the tab index, and a TabLayout mirrors the pager. When the view
 * is created, the fragment also turns on its options menu, sets the host title through the
 * inherited sender field and logs a content-view event to Answers. The search menu item opens
 * SearchActivity from two places: its action view's click listener and onOptionsItemSelected.
 */
package mx.jalriria.app.features.album;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.features.search.SearchActivity;

public class AlbumsFragment extends BaseFragment {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabs;

    /**
     * The order here matters. Each index is the position given to AlbumsTabFragment.newInstance,
     * which maps 0 to top, 1 to featured and any other value to released. The array length also
     * sets the page count and the offscreen limit.
     */
    private final int[] titles = {
            R.string.top_albums, R.string.feature_album,
            R.string.new_albums};

    public static AlbumsFragment newInstance() {

        // The fragment takes no parameters, but it still gets a non-null, empty arguments bundle.
        Bundle args = new Bundle();

        AlbumsFragment fragment = new AlbumsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // A limit of titles.length (3) with three pages keeps every tab's view alive once it has
        // been built, so swiping between tabs does not destroy and rebuild them.
        pager.setOffscreenPageLimit(titles.length);
        // The child fragment manager ties the tab fragments to this fragment rather than to the
        // activity.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return AlbumsTabFragment.newInstance(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The position is always in 0..getCount()-1, so it indexes titles directly.
                return getString(titles[position]);
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        // One tab is created per page, and its label comes from getPageTitle.
        tabs.setupWithViewPager(pager);
        sender.setTitle(R.string.menu_album);
        ContentViewEvent albumFragEvent = new ContentViewEvent();
        albumFragEvent.putContentName(AlbumsFragment.class.getSimpleName());
        Answers.getInstance().logContentView(albumFragEvent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);
        MenuItem item = menu.findItem(R.id.search);
        View view = item.getActionView();
        // A menu item with a custom action view does not route taps to onOptionsItemSelected, so
        // the view gets its own listener that starts the same activity.
        view.setOnClickListener(view1 -> sender.startActivity(new Intent(sender, SearchActivity.class)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.search) {
            sender.startActivity(new Intent(sender, SearchActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_albums;
    }
}
