/*
 * Hosts the user's music library as four swipeable tabs in a ViewPager linked to a TabLayout.
 * onCreate builds the page fragments and logs a content view; setupViews then wires the adapter,
 * the tab strip and a page listener that shows the add-playlist menu item only on page 0. The id
 * of a playlist opened on the first tab is kept here so that back can return to the list before
 * leaving the screen.
 */
package mx.jalriria.app.features.my_music;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import butterknife.BindView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.features.album.AlbumsFragment;
import mx.jalriria.app.features.offline.album.MyAlbumFragment;
import mx.jalriria.app.features.offline.artist.MyArtistFragment;
import mx.jalriria.app.features.offline.songs.MySongsFragment;
import mx.jalriria.app.features.playlist.CreatePlaylistDialog;
import mx.jalriria.app.features.playlist.PlaylistFragment;

public class MyMusicActivity extends BaseActivity {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabs;

    /**
     * Tab label resources; the length also sets the page count and offscreen limit, so it must
     * match the fragments built in onCreate.
     */
    final int[] titles = new int[] {
        R.string.tab_playlist,
        R.string.tab_songs,
        R.string.tab_albums,
        R.string.tab_artists};

    /**
     * Null until onCreateOptionsMenu runs, which is why the page listener checks it.
     */
    private MenuItem item;
    /**
     * Indexed by tab position; index 0 must stay a PlaylistFragment because showDialog and
     * onBackPressed cast it.
     */
    private List<Fragment> fragments;
    /**
     * Empty means no playlist is open; TextUtils.isEmpty treats null the same way.
     */
    private String currentPlaylistId = "";

    /**
     * The extra is always present, so setupViews opens any activity started this way on the songs
     * tab, index 1.
     */
    public static Intent getIntent(Context context){
        Intent intent = new Intent(context, MyMusicActivity.class);
        intent.putExtra("ARG_SONG_TAB", true);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_music);
        fragments = new ArrayList<>();
        fragments.add(new PlaylistFragment());
        fragments.add(new MySongsFragment());
        fragments.add(new MyAlbumFragment());
        fragments.add(new MyArtistFragment());

        ContentViewEvent event = new ContentViewEvent();
        event.putContentName(AlbumsFragment.class.getSimpleName());
        Answers.getInstance().logContentView(event);
    }

    @Override
    public void setupViews() {
        title.setText(R.string.my_music);
        setSupportActionBar(toolbar);
        setBackButtonEnabled();

        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The base adapter returns the fragment the manager already holds for this
                // position, for example after recreation; storing it keeps the list pointing at
                // the attached instance.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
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
        // With a limit equal to the page count every page stays alive, so the playlist fragment
        // can be refreshed from any tab.
        pager.setOffscreenPageLimit(titles.length);

        // The add-playlist menu item is only shown on the playlist tab
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                if (item != null) {
                    if (position > 0) {
                        item.setVisible(false);
                    } else {
                        item.setVisible(true);
                    }
                }
            }
        });
        tabs.setupWithViewPager(pager);
        if (getIntent().hasExtra("ARG_SONG_TAB")){
            pager.setCurrentItem(1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mymusic, menu);
        item = menu.getItem(0);
        // The pager may already be on another tab, such as songs, before the menu exists, so
        // visibility is set from the current page.
        item.setVisible(pager.getCurrentItem() == 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }else if (id == R.id.add_playlist){
            showDialog();
        }
        return true;
    }

    private void showDialog() {
        final CreatePlaylistDialog dialog = new CreatePlaylistDialog();
        // After a playlist is created the dialog closes and the first tab's list reloads to show
        // it.
        dialog.setListener(playlist -> {
            dialog.dismiss();
            ((PlaylistFragment)fragments.get(0)).onRefresh();
        }).show(getSupportFragmentManager(), "$playlistAPI");
    }

    @Override
    public void onBackPressed() {
        // With an id set and tab 0 showing, the first back press clears the id and refreshes the
        // list; the next press, with the id empty, gets the default handling.
        if (!TextUtils.isEmpty(currentPlaylistId) && pager.getCurrentItem() == 0){
            currentPlaylistId = "";
            ((PlaylistFragment)fragments.get(0)).onRefresh();
        }else {
            super.onBackPressed();
        }
    }

    public void setPlaylistId(String currentPlaylistId) {
        this.currentPlaylistId = currentPlaylistId;
    }

    public String getPlaylistId() {
        return currentPlaylistId;
    }
}
