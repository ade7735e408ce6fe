/*
 * Shows an artist's songs and switches between the list with its shuffle button and an empty
 * message, based on ArtistDetailsLoad events from the Otto bus. The fragment registers in onResume
 * and unregisters in onPause, so it only gets events while resumed. The adapter is built in
 * onViewCreated, and both the event handler and onShuffle rely on it. Shuffle copies the adapter's
 * songs, randomizes the copy and starts MediaBus playback at its first item.
 */
package mx.jalriria.app.features.artist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.SongsAdapter;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.events.bus.ArtistDetailsLoad;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.MediaBus;

import org.parceler.Parcels;

public class ArtistSongsFragment extends BaseFragment {
  @BindView(R.id.list) RecyclerView list;
  @BindView(R.id.txt_empty) TextView empty;
  @BindView(R.id.shuffle) TextView shuffle;

  private SongsAdapter adapter;

  /**
   * Wraps the artist with Parceler and stores it in the arguments under "ARG_ARTIST".
   */
  public static ArtistSongsFragment newInstance(Artist artist) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("ARG_ARTIST", Parcels.wrap(artist));
    ArtistSongsFragment fragment = new ArtistSongsFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected int getLayout() {
    return R.layout.artists_top_songs;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Created here, once the views exist; the event handler and onShuffle assume this has already
    // run.
    adapter = new SongsAdapter(sender);
    list.setLayoutManager(new LinearLayoutManager(sender));
    list.setAdapter(adapter);
  }

  @Subscribe public void onMainThread(ArtistDetailsLoad event) {
    // Otto calls the handler on the thread that posted the event, so all view changes are moved to
    // sender's UI thread.
    sender.runOnUiThread(() -> {
      // A failed result changes nothing, so the views and the adapter keep their previous state.
      if (event.result.isSuccessful()) {
        if (event.result.songs.isEmpty()) {
          empty.setVisibility(View.VISIBLE);
          list.setVisibility(View.GONE);
          shuffle.setVisibility(View.GONE);
        } else {
          empty.setVisibility(View.GONE);
          list.setVisibility(View.VISIBLE);
          shuffle.setVisibility(View.VISIBLE);
        }
        // Runs for an empty list too, so the adapter never holds songs from an earlier result.
        adapter.setData(event.result.songs, false);
      }
    });
  }

  @OnClick(R.id.shuffle) public void onShuffle() {
    List data = adapter.getData();
    // Null or empty data shows a short toast and plays nothing.
    if (data == null || data.isEmpty()) {
      Toast.makeText(sender, R.string.msg_no_tracks_shuffle, Toast.LENGTH_SHORT).show();
    } else {
      // The copy keeps the adapter's order unchanged; for example, [A, B, C] might become [C, A,
      // B], and playback starts at C, index 0.
      List shuffleData = new ArrayList<>(data);
      Collections.shuffle(shuffleData);
      MediaBus.playNormal(shuffleData, 0);
    }
  }

  @Override public void onResume() {
    // Registers before the super call, so events are only received between resume and pause.
    BusProvider.getInstance().register(this);
    super.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    BusProvider.getInstance().unregister(this);
  }
}
