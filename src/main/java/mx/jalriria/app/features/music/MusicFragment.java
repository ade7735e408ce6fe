/*
 * Injects its services in onCreate through the parent activity's component, then in onViewCreated
 * turns on the options menu and sets the host's title. Search has two entry points, the action
 * view's own click listener and onOptionsItemSelected; both start SearchActivity from the sender
 * context.
 */
package mx.jalriria.app.features.music;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.features.search.SearchActivity;
import mx.jalriria.app.utils.JalririaLocation;
import mx.jalriria.app.utils.Navigator;

/**
 * Music section of the main screen: the top ten, recent release and underground strips of
 * features/music/views, each loading its own tracks when attached.
 */
public class MusicFragment extends BaseFragment {

    @Inject TracksService tracksService;
    @Inject GenreService genreService;
    @Inject JalririaLocation location;
    @Inject Navigator navigator;

    public static MusicFragment newInstance() {
        MusicFragment fragment = new MusicFragment();
        // An empty arguments Bundle is set, so getArguments returns non-null later.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentActivity().activityComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without setHasOptionsMenu, the fragment's onCreateOptionsMenu is not called and the
        // search item never appears.
        setHasOptionsMenu(true);
        sender.setTitle(R.string.menu_music);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);
        // The search item has an action view, whose clicks do not reach onOptionsItemSelected.
        menu.findItem(R.id.search).getActionView().setOnClickListener(
                v -> sender.startActivity(new Intent(sender, SearchActivity.class)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the search item when its selection arrives as a menu event; any other item goes
        // to the base class.
        if (item.getItemId() == R.id.search) {
            sender.startActivity(new Intent(sender, SearchActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_music;
    }
}
