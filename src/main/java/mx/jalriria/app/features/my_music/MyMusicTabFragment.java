/*
 * Shows three tabs (my playlists, recommended playlists and caller tunes) in a ViewPager nested
 * inside this fragment. The page fragments are built once in onCreate, which also logs a
 * content-view event. Each time the view is created, a new adapter over that same list is set and
 * the TabLayout is linked to the pager.
 */
package mx.jalriria.app.features.my_music;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.features.offline.album.MyAlbumFragment;
import mx.jalriria.app.features.playlist.PlaylistFragment;
import mx.jalriria.app.features.tunez.CallerTunezFragment;

public class MyMusicTabFragment extends BaseFragment {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabs;

    /**
     * Tab labels; the length is the page count, so it must match the three fragments added in
     * onCreate.
     */
    final int[] titles = new int[] {
        R.string.my_playlist,
        R.string.recommended_playlist,
        R.string.callertunes};

    private List<Fragment> fragments;

    public static MyMusicTabFragment newInstance(){
        Bundle bundle = new Bundle();
        MyMusicTabFragment fragment = new MyMusicTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate rather than onViewCreated, so the same instances are handed to every
        // adapter made when the view is recreated.
        fragments = new ArrayList<>();
        fragments.add(new PlaylistFragment());
        fragments.add(new MyAlbumFragment());
        fragments.add(CallerTunezFragment.newInstance());

        ContentViewEvent event = new ContentViewEvent();
        event.putContentName(MyMusicTabFragment.class.getSimpleName());
        Answers.getInstance().logContentView(event);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
            @Override
            public int getCount() {
                return titles.length;
            }
        });
        // Equal to the page count, so all three pages stay alive once created instead of being
        // torn down when swiped away.
        pager.setOffscreenPageLimit(titles.length);
        tabs.setupWithViewPager(pager);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_music_tab;
    }
}
