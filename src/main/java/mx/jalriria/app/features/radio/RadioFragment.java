/*
 * Shows the radio screen as tabbed pages with a search action in the toolbar. Signed-in users get
 * two pages, song radio first and FM second; others get only the FM page. onViewCreated injects
 * the user store, sets the title and menu, and builds the pager adapter, whose count, pages and
 * titles all ask isLogin when called. It then links the tabs and logs a content view to Answers.
 */
package mx.jalriria.app.features.radio;

import android.content.Intent;
import android.os.Bundle;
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

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.features.search.SearchActivity;
import mx.jalriria.app.injection.Injector;

public class RadioFragment extends BaseFragment {

    @BindView(R.id.pager) ViewPager pager;

    @BindView(R.id.tab_layout) TabLayout tab;

    @Inject AuthDataStore authDataStore;

    public static RadioFragment newInstance() {
        Bundle bundle = new Bundle();

        RadioFragment fragment = new RadioFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.radio_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must come before the pager adapter is set, because its methods read authDataStore.
        Injector.activityComponent(getContext()).inject(this);

        sender.setTitle(R.string.radio);
        setHasOptionsMenu(true);

        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // When signed in, position 0 is song radio and 1 is FM; getPageTitle below must
                // keep the same order.
                if(authDataStore.isLogin()) {
                    return position == 0 ? new RadioMusicFragment() : new RadioFmFragment();
                } else {
                    return new RadioFmFragment();
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if(authDataStore.isLogin()) {
                    // When signed in, position 1 is titled FM and position 0 song radio, matching
                    // getItem.
                    return position == 1 ?
                        getString(R.string.tab_radio_fm) : getString(R.string.tab_song_radio);
                } else {
                    return getString(R.string.tab_radio_fm);
                }
            }

            @Override
            public int getCount() {
                // Two pages when signed in, one otherwise.
                return authDataStore.isLogin() ? 2 : 1;
            }
        });

        tab.setupWithViewPager(pager);
        // Keeps up to two pages on either side alive, so both pages stay built when switching
        // tabs.
        pager.setOffscreenPageLimit(2);

        ContentViewEvent event = new ContentViewEvent();
        event.putContentName(RadioFragment.class.getSimpleName());

        Answers.getInstance().logContentView(event);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);

        MenuItem item = menu.findItem(R.id.search);

        // The search item uses an action view, whose own clicks don't reach onOptionsItemSelected,
        // so it gets the same search launch here.
        item.getActionView().setOnClickListener(view -> sender.startActivity(new Intent(sender, SearchActivity.class)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.search) {
            sender.startActivity(new Intent(sender, SearchActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
