/*
 * Hosts a single PlaylistFragment chosen from the launching intent, and gives that fragment the
 * first chance to handle back presses. If a Playlist extra is present, the fragment is built from
 * it and the ARG_MY_PLAYLIST flag is ignored for the fragment. The title still follows that flag.
 */
package mx.jalriria.app.features.playlist;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.SingleFragmentActivity;
import mx.jalriria.app.data.models.Playlist;

public class PlaylistActivity extends SingleFragmentActivity {
    @Override
    public Fragment createFragment() {
        // A missing flag counts as true, so an intent with no extras opens the user's own
        // playlists.
        boolean isMyPlaylist = getIntent().getBooleanExtra("ARG_MY_PLAYLIST", true);
        if (getIntent().hasExtra("ARG_PLAYLIST")) {
            return PlaylistFragment.newInstance((Playlist) getIntent().getParcelableExtra("ARG_PLAYLIST"));
        } else {
            return PlaylistFragment.newInstance(isMyPlaylist);
        }
    }

    @Override
    public String getActivityTitle() {
        if (getIntent().getBooleanExtra("ARG_MY_PLAYLIST", true)) {
            return getString(R.string.my_playlist);
        } else {
            return getString(R.string.recommended_playlist);
        }
    }

    @Override
    public void onBackPressed() {
        boolean processed = false;
        FragmentManager manager = getSupportFragmentManager();
        // If no fragment has this tag, or it is not a PlaylistFragment, processed stays false and
        // the default back handling runs.
        Fragment fragment = manager.findFragmentByTag("$fragment");

        if (fragment instanceof PlaylistFragment) {
            processed = ((PlaylistFragment) fragment).onBackClick();
        }

        if (!processed) {
            super.onBackPressed();
        }
    }
}
