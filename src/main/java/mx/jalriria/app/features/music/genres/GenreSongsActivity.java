/*
 * Shows the songs of one genre in a pull-to-refresh list and lets the user play them, swap one
 * song for another, or open a song's options. onCreate reads the genre from the ARG_GENRE extra.
 * When the ARG_TRACKS_LIST extra is also present, onResume fills the list from the current genre
 * kept in AuthDataStore instead of asking GenreService. The adapter's list is the shared state:
 * playback, the ignore list sent with a replace request and the copy written back to AuthDataStore
 * all read that one list.
 */
package mx.jalriria.app.features.music.genres;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.base.TrackOptionDialog;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.CurrentGenreData;
import mx.jalriria.app.data.models.Genre;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.GenreTracksCallback;
import mx.jalriria.app.data.remote.model.genre.ReplaceTrackResponse;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.CurrentGenreTracksChanged;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.media.PlayMode;

import org.parceler.Parcels;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GenreSongsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
      GenreSongsAdapter.Listener {

   @Inject AuthDataStore authDataStore;
   @Inject GenreService genreService;
   @Inject Navigator navigator;

   @BindView(R.id.list) RecyclerView recyclerView;
   @BindView(R.id.txt_empty) TextView emptyView;
   @BindView(R.id.refresh) SwipeRefreshLayout refreshLayout;

   private GenreSongsAdapter adapter;
   /**
    * Unwrapped from ARG_GENRE in onCreate; onRefresh and onReplaceIconClicked read its name, so
    * both expect it to be non-null.
    */
   private Genre genre;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Injector.activityComponent(this).inject(this);
      genre = Parcels.unwrap(getIntent().getParcelableExtra("ARG_GENRE"));
      setContentView(R.layout.activity_genre_songs);
   }

   @Override
   public void setupViews() {
      setSupportActionBar(toolbar);
      setBackButtonEnabled();
      hideLogoIcon();
      title.setText(R.string.selected_playlist);
      title.setAllCaps(true);
      // The activity is both context and listener, so row taps, replace taps and option taps come
      // back to the three Listener methods below.
      adapter = new GenreSongsAdapter(this, this);
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      recyclerView.setAdapter(adapter);
      refreshLayout.setOnRefreshListener(this);
      refreshLayout.setColorSchemeResources(R.color.colorAccent);
      emptyView.setText(R.string.no_albums_found);
   }

   @Override
   protected void onResume() {
      super.onResume();
      // With a stored track list the screen shows that list as it is and turns pull-to-refresh
      // off, so a swipe cannot replace it with a server list. Otherwise every resume reloads from
      // the server.
      if (getIntent().hasExtra("ARG_TRACKS_LIST")) {
         List<Track> tracks = authDataStore.getCurrentGenre().getTracks();
         adapter.setData(tracks);
         refreshLayout.setEnabled(false);
      } else {
         onRefresh();
      }
   }

   @Override
   public void onRefresh() {
      UIUtils.showProgress(refreshLayout);
      // Requests the genre's songs by name with the arguments 0 and 100. The spinner started above
      // is stopped on both success and failure.
      genreService.getSongs(genre.getName(), 0, 100, new Callback<GenreTracksCallback>() {
         @Override public void success(GenreTracksCallback genreTracksCallback, Response response) {
            // The empty view is hidden only for a successful reply and is then shown again when
            // the track list is null or empty, so a successful reply with no tracks still ends
            // with the empty text visible.
            if (genreTracksCallback.isSuccessful()) {
               adapter.setData(genreTracksCallback.tracks);
               emptyView.setVisibility(View.GONE);
            }
            if (genreTracksCallback.tracks == null || genreTracksCallback.tracks.isEmpty()) {
               emptyView.setVisibility(View.VISIBLE);
            }
            refreshLayout.setRefreshing(false);
         }

         @Override public void failure(RetrofitError error) {
            refreshLayout.setRefreshing(false);
            showMessage(R.string.msg_error_general);
         }
      });
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      // Inflate the menu; this adds items to the action bar if it is present.
      getMenuInflater().inflate(R.menu.feature_music, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == R.id.play_all) {
         // Plays the whole list from the first song; the item still falls through to the
         // superclass handler.
         MediaBus.playNormal(adapter.getData(), 0);
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onItemClicked(Track track, int position) {
      // Starts playback of the whole list at the tapped row in genre mode.
      MediaBus.play(adapter.getData(), position, PlayMode.GENRE, true);
   }

   @Override
   public void onReplaceIconClicked(final Track track, final int position) {
      showProgress();
      // The ids of all the other songs on screen go with the request, along with the genre name
      // and the tapped track's id.
      String ignoreTracks = getIgnoreTracks(track);
      genreService.replaceTrack(genre.getName(), track.id, ignoreTracks, new Callback<ReplaceTrackResponse>() {
         @Override public void success(ReplaceTrackResponse replaceTrackResponse, Response response) {
            if (replaceTrackResponse.isSuccessful()) {
               // The list and the stored genre change only when the screen was opened with
               // ARG_TRACKS_LIST. A null track in the reply removes the row; otherwise the new
               // track takes the same position.
               if (getIntent().hasExtra("ARG_TRACKS_LIST")) {
                  CurrentGenreData currentGenre = authDataStore.getCurrentGenre();
                  if (replaceTrackResponse.track == null) {
                     adapter.removeItem(position);
                  } else {
                     adapter.replaceItem(replaceTrackResponse.track, position);
                  }
                  // The edited adapter list is written back to the stored current genre and then
                  // posted on the bus with the track that was replaced, so other listeners see the
                  // same order.
                  currentGenre.setTracks(adapter.getData());
                  authDataStore.saveCurrentGenre(currentGenre);
                  BusProvider.getInstance().post(new CurrentGenreTracksChanged(adapter.getData(), track));
               }
            } else {
               // An unsuccessful reply shows the server's message; the progress indicator is
               // hidden in both branches.
               showMessage(replaceTrackResponse.getMessage());
            }
            hideProgress();
         }

         @Override public void failure(RetrofitError error) {
            hideProgress();
            showMessage(R.string.msg_error_something_wrong);
         }
      });
   }

   @Override public void onOptionsClicked(Track track, int position) {
      TrackOptionDialog.newInstance(track).show(getSupportFragmentManager(), TrackOptionDialog.class.getName());
   }

   /**
    * Joins with commas the ids of every adapter track except the given one. The check is by
    * reference, not by id, so only that exact object is left out. Example: ids 5, 7, 9 with the
    * tapped track being the id 7 object give "5,9", because a comma goes in only once the builder
    * already holds text.
    */
   @NonNull
   private String getIgnoreTracks(Track track) {
      StringBuilder stringBuilder = new StringBuilder();
      for (Track t : adapter.getData()) {
         if (t != track) {
            if (Strings.isNotBlank(stringBuilder.toString())) {
               stringBuilder.append(",");
            }
            stringBuilder.append(t.id);
         }
      }
      return stringBuilder.toString();
   }
}
