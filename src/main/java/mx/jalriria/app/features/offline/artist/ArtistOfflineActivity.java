/*
 * Shows one artist from offline storage: a header with the name, the track count and images, a
 * list of that artist's tracks read from the local database, and a shuffle action. The artist
 * arrives as a Parceler-wrapped Artist under ARG_ARTIST_OBJ, which is how MyArtistAdapter sends
 * it. onCreate unwraps it, injects, sets the layout, fills the header and calls loadTracks.
 * loadTracks queries on the io scheduler and binds on the main thread. Shuffle plays a shuffled
 * copy of the tracks currently loaded in the adapter.
 */
package mx.jalriria.app.features.offline.artist;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.SongsAdapter;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.services.ArtistService;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import org.parceler.Parcels;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ArtistOfflineActivity extends BaseActivity {

  /**
   * Intent extra key, also used by MyArtistAdapter when it starts this activity.
   */
  public static final String ARG_ARTIST_OBJ = "ARG_ARTIST_OBJ";

  @BindView(R.id.list) RecyclerView list;
  @BindView(R.id.txt_empty) TextView empty;
  @BindView(R.id.top_progress) Progress progress;
  @BindView(R.id.shuffle_container) View shuffle_container;

  /**
   * The list order fixes the indices used below: texts 0 is artist_title, 1 is song_count and 2 is
   * album_count; images 0 is blur_bg and 1 is thumbnail.
   */
  @BindViews({ R.id.artist_title, R.id.song_count, R.id.album_count }) public List<TextView> texts;
  @BindViews({ R.id.blur_bg, R.id.thumbnail }) List<SimpleDraweeView> images;

  @Inject ArtistService artistService;
  @Inject AppDatabase appDatabase;
  private SongsAdapter adapter;
  private Artist artist;
  /**
   * 76 dp converted to pixels; used as both sides of the square thumbnail.
   */
  private int width = Utils.convertDpToPixel(76);

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Without this extra, artist stays null and loadTracks returns without querying.
    if (getIntent().hasExtra(ARG_ARTIST_OBJ)) {
      artist = Parcels.unwrap(getIntent().getParcelableExtra(ARG_ARTIST_OBJ));
    }

    // Injection runs before super.onCreate, so injected fields are set before the base onCreate
    // runs. setContentView must come before setUpArtist, because the header writes into views from
    // this layout.
    activityComponent().inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_artist_local);
    setUpArtist();

    adapter = new SongsAdapter(this);
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setAdapter(adapter);
    loadTracks();
  }

  /**
   * Queries the tracks that match artist.tracks. The work is added to the inherited subscription,
   * and the progress bar is hidden after both success and failure. A failure is logged and shown
   * as a short toast.
   */
  public void loadTracks() {
    if (artist == null) return;
    progress.setVisibility(View.VISIBLE);
    progress.start();
    subscription.add(
        Single.fromCallable(() -> appDatabase.trackDao().queryAllBy(artist.tracks)) //
            .subscribeOn(Schedulers.io()) //
            .observeOn(AndroidSchedulers.mainThread()) //
            .doAfterTerminate(this::hideLoading) //
            .subscribe(this::setTracks, throwable -> {
              Timber.e(throwable, "Cannot load offline albums");
              Toast.makeText(this, "Cannot load offline artist", Toast.LENGTH_SHORT).show();
            }));
  }

  /**
   * A null or empty result hides the shuffle container and shows the empty text. The result is
   * passed to the adapter in every case.
   */
  private void setTracks(List<Track> tracks) {
    if (tracks == null || tracks.isEmpty()) {
      shuffle_container.setVisibility(View.GONE);
      empty.setVisibility(View.VISIBLE);
    }
    adapter.setData(tracks, false);
  }

  private void hideLoading() {
    progress.stop();
    progress.setVisibility(View.GONE);
  }

  /**
   * getQuantityString uses trackCount twice: first to choose the plural form, then as the format
   * argument. For example, 1 selects the singular form and 5 selects the plural form with 5 filled
   * in.
   */
  @SuppressLint({ "DefaultLocale" }) private void setUpArtist() {
    Resources resources = getResources();
    int trackCount = artist.getTrackCount();

    texts.get(0).setText(artist.getName());
    texts.get(1).setText(resources.getQuantityString(
        R.plurals.song_count, //
        trackCount, //
        trackCount));

    // When the thumbnail is null, both image views are left as they are.
    if (artist.getThumbnail() != null) {
      // The same URI is loaded twice: blurred (radius 18) into the background, and at width by
      // width pixels into the thumbnail.
      ThumbnailController.with(images.get(0))//
          .from(this)
          .uri(Uri.parse(artist.getThumbnail())) //
          .blur(18);

      ThumbnailController.with(images.get(1))//
          .uri(Uri.parse(artist.getThumbnail())) //
          .dimensPx(width, width)
          .loadPx();
    }
  }

  @Override public void setupViews() {
    title.setText(artist.getName());
    hideLogoIcon();
    setSupportActionBar(toolbar);
    setBackButtonEnabled();
  }

  @OnClick(R.id.shuffle) public void onShuffle() {
    // The list is copied before shuffling so the adapter's own order stays unchanged; playback
    // starts at index 0 of the shuffled copy.
    List<Track> data = adapter.getData();
    if (data != null) {
      data = new ArrayList<>(data);
      Collections.shuffle(data);
      MediaBus.playNormal(data, 0);
    } else {
      Toast.makeText(ArtistOfflineActivity.this, "No Tracks to shuffle", Toast.LENGTH_SHORT).show();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Every menu item is reported as handled, but only the home button closes the activity.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return true;
  }
}
