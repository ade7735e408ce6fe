/*
 * Fragment that shows the offline library as three swipeable tabs: songs, albums and artists.
 * onCreate builds the three child fragments once; onViewCreated attaches a pager adapter that
 * serves them by position and labels them from titles, then links the TabLayout to the pager. The
 * fragments list and the titles array are matched by index, so both must keep the same length and
 * order.
 */
package mx.jalriria.app.features.offline;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.features.offline.album.MyAlbumFragment;
import mx.jalriria.app.features.offline.artist.MyArtistFragment;
import mx.jalriria.app.features.offline.songs.MySongsFragment;

import org.jetbrains.annotations.NotNull;

public class OfflineMusicFragment extends BaseFragment {
  @BindView(R.id.pager) ViewPager pager;
  @BindView(R.id.tab_layout) TabLayout tabs;
  private List<Fragment> fragments;

  final int[] titles = {
      R.string.tab_songs,
      R.string.tab_albums,
      R.string.tab_artists
  };

  /**
   * The flag is stored in the arguments under ARG_SONG_TAB.
   */
  public static mx.jalriria.app.features.offline.OfflineMusicFragment newInstance(boolean showSongTab) {
    Bundle args = new Bundle();
    args.putBoolean("ARG_SONG_TAB", showSongTab);

    mx.jalriria.app.features.offline.OfflineMusicFragment fragment =
        new mx.jalriria.app.features.offline.OfflineMusicFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayout() {
    return R.layout.fragment_offline_music;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setHasOptionsMenu(true);

    // Built in onCreate rather than onViewCreated, so the same child instances survive a view
    // being destroyed and recreated.
    fragments = new ArrayList<>();
    fragments.add(new MySongsFragment());
    fragments.add(new MyAlbumFragment());
    fragments.add(new MyArtistFragment());
  }


  @Override public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    sender.setTitle(R.string.menu_offline);

    // The child fragment manager is used because the pages are nested inside this fragment.
    pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
      @Override public Fragment getItem(int position) {
        return fragments.get(position);
      }

      @Override public CharSequence getPageTitle(int position) {
        return getString(titles[position]);
      }

      @Override public int getCount() {
        // The count comes from titles, so a fourth title without a fourth fragment would make
        // getItem throw IndexOutOfBoundsException.
        return titles.length;
      }
    });

    // With a limit of 3 and three pages, every page stays alive instead of being torn down when
    // the user swipes away from it.
    pager.setOffscreenPageLimit(titles.length);

    // Creates one tab per page and takes each tab label from getPageTitle.
    tabs.setupWithViewPager(pager);
  }

}
