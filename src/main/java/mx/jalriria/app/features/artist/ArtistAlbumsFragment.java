/*
 * Shows an artist's albums in a grid and offers a shuffled play of the artist's songs. The data
 * comes from an ArtistDetailsLoad event on the Otto bus, not from a request of its own. The
 * fragment listens only while resumed. On a successful result it stores the songs, hands the
 * albums to the adapter and switches between the grid-plus-shuffle view and the empty text.
 * onShuffle plays a shuffled copy of the stored songs, or shows a toast when none have arrived.
 */
package mx.jalriria.app.features.artist;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.AlbumsAdapter;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.common.decoration.GridSpacingItemDecoration;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.events.bus.ArtistDetailsLoad;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.UIUtils;

import org.parceler.Parcels;

public class ArtistAlbumsFragment extends BaseFragment {

    @BindView(R.id.txt_empty)
    TextView empty;
    @BindView(R.id.list)
    RecyclerView list;
    @Inject
    Navigator navigator;
    @BindView(R.id.shuffle)
    TextView shuffle;

    private AlbumsAdapter adapter;
    /**
     * This stays null until a successful ArtistDetailsLoad is received, which is why onShuffle
     * checks it.
     */
    private List<Track> tracks;

    public static ArtistAlbumsFragment newInstance(Artist artist) {

        Bundle args = new Bundle();
        args.putParcelable("ARG_ARTIST", Parcels.wrap(artist));

        ArtistAlbumsFragment fragment = new ArtistAlbumsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // navigator must be injected before the adapter is built a few lines below, because the
        // adapter receives it.
        BaseActivity.get(getActivity()).activityComponent().inject(this);

        final boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        int columns = isTablet ? 3 : 2;
        // Spacing here is a fixed 10 dp. It is not computed from the column count.
        int space = UIUtils.dpToPx(10);
        adapter = new AlbumsAdapter(sender, navigator);
        list.setLayoutManager(new GridLayoutManager(sender, columns));
        list.addItemDecoration(new GridSpacingItemDecoration(columns,
                space, true, 0));
        list.setAdapter(adapter);
    }

    @Subscribe
    public void onMainThread(ArtistDetailsLoad data) {
        // runOnUiThread runs the block at once when already on the UI thread and queues it
        // otherwise, so the view changes happen on the UI thread whichever thread delivered the
        // event.
        sender.runOnUiThread(() -> {
            // Unsuccessful results are ignored entirely. tracks, the adapter and visibility keep
            // their previous state.
            if (data.result.isSuccessful()) {
                tracks = data.result.songs;
                adapter.setData(data.result.albums);

                // An empty album list hides the grid and the shuffle button together, even if the
                // result contains songs.
                if (data.result.albums.isEmpty()) {
                    empty.setVisibility(View.VISIBLE);
                    list.setVisibility(View.GONE);
                    shuffle.setVisibility(View.GONE);
                } else {
                    empty.setVisibility(View.GONE);
                    list.setVisibility(View.VISIBLE);
                    shuffle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.shuffle)
    public void onShuffle() {
        if (tracks != null && !tracks.isEmpty()) {
            // Shuffling a copy leaves tracks in its received order, so each tap gives a fresh
            // random order.
            final List<Track> items = new ArrayList<>(tracks);
            Collections.shuffle(items);
            // Playback starts at index 0, the first song of the shuffled copy.
            MediaBus.playNormal(items, 0);
        } else {
            Toast.makeText(sender, R.string.msg_no_tracks_shuffle, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        // The fragment is subscribed only between onResume and onPause. An event posted while it
        // is paused is not delivered to it.
        BusProvider.getInstance().register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.artist_albums;
    }
}
