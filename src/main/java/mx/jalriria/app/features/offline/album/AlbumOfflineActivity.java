/*
 * Screen for an album stored on the device: it reads the album from the intent, fills the header
 * and loads the album's tracks from the local database. onCreate injects dependencies, sets the
 * layout, wires the SongsAdapter, then calls bindAlbum for the header and loadTracks, which
 * queries the DB on the io scheduler and hands the result to setTracks on the main thread. The
 * play button shuffles the loaded tracks and starts playback through MediaBus; playing or tapping
 * a track reports the album as played to AlbumService until one report succeeds.
 */
package mx.jalriria.app.features.offline.album;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.SongsAdapter;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.services.AlbumService;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import retrofit.client.Response;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class AlbumOfflineActivity extends BaseActivity implements SongsAdapter.Listener {
  @BindView(R.id.thumbnail) SimpleDraweeView thumb;
  @BindView(R.id.list) RecyclerView list;
  @BindView(R.id.album_loader) Progress progress;
  @BindView(R.id.save_album) ImageButton saveAlbum;
  @BindView(R.id.control_view) View controlView;
  @BindViews({
      android.R.id.title, R.id.playback, R.id.year, R.id.track_count
  })
  List<TextView> texts;

  @Inject AlbumService albumService;
  @Inject AppDatabase appDatabase;

  private SongsAdapter adapter;

  private Album album;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before appDatabase or albumService are used by loadTracks and markAlbumPlayed.
    activityComponent().inject(this);

    setContentView(R.layout.activity_album_details);


    // May be null; bindAlbum and loadTracks then return early and the screen stays empty.
    album = getIntent().getParcelableExtra("ARG_ALBUM");
    adapter = new SongsAdapter(this, this);
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setAdapter(adapter);

    bindAlbum();
    loadTracks();
  }

  @Override public void setupViews() {
    hideLogoIcon();
    setSupportActionBar(toolbar);
    setBackButtonEnabled();
  }

  private void loadTracks() {
    if (album == null) return;

    // Added to subscription so the query can be cancelled with the screen's other subscriptions;
    // doAfterTerminate hides the loader after both success and failure.
    subscription.add(Single.fromCallable(() -> appDatabase.trackDao().queryAllBy(album.tracks))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(() -> {
          progress.setVisibility(View.GONE);
        })
        .subscribe(this::setTracks,
            e -> {
              Timber.e(e, "Cannot load offline albums");
              Toast.makeText(this, "Cannot load offline album", Toast.LENGTH_SHORT).show();
            }));
  }

  @SuppressLint("DefaultLocale") private void setTracks(List<Track> tracks) {
    int time = 0;
    for (Track track : tracks) {
      time += track.getDuration();
    }

    // Total duration is divided by 60000 into whole minutes, then split: a 3,900,000 total gives
    // 65 minutes, so hours 1 and minutes 5 and the hours_minute string; a total under 60000 gives
    // 0 and the playback line is hidden.
    int duration = time / 60000;
    int hours = duration / 60;
    int minutes = duration % 60;
    if (hours > 0) {
      texts.get(1).setText(getString(R.string.hours_minute, hours, minutes));
    } else if (minutes > 0) {
      texts.get(1).setText(String.format(getString(R.string.minute), minutes));
    } else {
      texts.get(1).setVisibility(View.GONE);
    }

    if (tracks.isEmpty()) {
      controlView.setVisibility(View.GONE);
    }

    adapter.setData(tracks, false);
  }

  public void bindAlbum() {
    if (album == null) return;

    title.setText(album.getName());
    // With name and artists this reads name, " - ", artists; a null artists name would yield a
    // literal null, but the check below then replaces the subtitle with the name alone, and a null
    // name gives an empty string.
    String subtitle = album.getName() != null ? album.getName().concat(" - " + album.getArtistsName()) : "";
    if (TextUtils.isEmpty(album.getArtistsName())) {
      subtitle = album.getName() != null ? album.getName() :"";
    }
    texts.get(0).setText(subtitle);
    if (TextUtils.isEmpty(album.getReleasedAt())) {
      texts.get(2).setVisibility(View.GONE);
    } else {
      // Shows the first four characters, so a non-empty release value must be at least four
      // characters long or substring throws.
      texts.get(2).setText(album.getReleasedAt().substring(0, 4));
    }
    Resources resources = getResources();
    int count = album.getTrackCount();
    // count chooses the plural form and is also passed as the format argument.
    texts.get(3).setText(resources.getQuantityString(R.plurals.song_count,
        count,
        count));

    if (!TextUtils.isEmpty(album.getCover())) {
      ThumbnailController.with(thumb)
          .from(this)
          .uri(Uri.parse(album.getCover()))
          .blur(15);
    }

    saveAlbum.setVisibility(View.GONE);
  }

  @OnClick(R.id.play) public void onPlay() {
    List<Track> tracks = adapter.getData();
    if (tracks == null || tracks.isEmpty()) {
      Toast.makeText(this, "No tracks to shuffle", Toast.LENGTH_SHORT).show();
      return;
    }

    // Shuffles the list returned by getData in place, then starts playback from its first entry.
    Collections.shuffle(tracks);
    MediaBus.playNormal(tracks, 0);
    markAlbumPlayed();
  }

  @Override public void onItemClicked(Track track, int position) {
    markAlbumPlayed();
  }

  @Override public void onOptionClicked(Track track) {

  }

  /**
   * Set only in the success callback, so calls made while a request is still pending, or after a
   * failed one, send the request again.
   */
  private boolean markAlbumPlayed;
  private void markAlbumPlayed() {
    if (!markAlbumPlayed) {
      albumService.albumPlayed(album.id, new SimpleCallback<BaseCallback>() {
        @Override public void success(BaseCallback baseCallback, Response response) {
          markAlbumPlayed = true;
        }
      });
    }
  }
}
