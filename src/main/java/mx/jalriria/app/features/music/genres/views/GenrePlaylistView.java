/*
 * Shows the first ten tracks of a genre's playlist and starts playing them in genre mode.
 * bindGenre reuses the tracks cached in AuthDataStore when they belong to the same genre.
 * Otherwise it fetches up to 100 songs, caches them with offset 0 and clears the ignored-track
 * preference. render fills itemList and plays from the cached offset. Each row can play, open
 * track options or request a replacement, and a replacement updates the shared tracks list, the
 * rows and the cache together, then posts CurrentGenreTracksChanged.
 */
package mx.jalriria.app.features.music.genres.views;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.rx.preferences.Preference;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.base.TrackOptionDialog;
import mx.jalriria.app.common.views.BetterViewAnimator;
import mx.jalriria.app.common.views.Progress;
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
import mx.jalriria.app.injection.qualitiers.IgnoreTracks;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.utils.image_loader.ThumbnailController;
import mx.jalriria.app.media.PlayMode;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class GenrePlaylistView extends LinearLayout {

  @Inject GenreService genreService;
  @Inject Navigator navigator;
  @Inject AuthDataStore authDataStore;
  /**
   * Comma-separated ids that getIgnoreTracks appends when a replacement is requested. The
   * preference is deleted each time a fresh non-empty genre list is fetched.
   */
  @Inject @IgnoreTracks Preference<String> ignoreTracks;

  @BindView(R.id.animator) BetterViewAnimator animator;
  @BindView(R.id.loading) Progress progress;
  @BindDimen(R.dimen.thumbnail_song_width) int width;
  @BindView(R.id.item_list) LinearLayout itemList;
  @BindView(R.id.header_title) TextView header;
  @BindView(R.id.txt_see_all) TextView more;
  private Genre genre;

  /**
   * The hosting activity, used for progress, messages and the options dialog. The cast throws
   * unless the context is a BaseActivity.
   */
  private BaseActivity sender;

  /**
   * The full list last rendered, not only the ten rows shown. Row tags index into it, and
   * replacements edit it in place.
   */
  private List<Track> tracks;


  public GenrePlaylistView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);


    if (!isInEditMode()) {
      Injector.activityComponent(context).inject(this);
    }
    sender = (BaseActivity) getContext();
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void bindGenre(Genre genre) {
    this.genre = genre;

    final CurrentGenreData data = authDataStore.getCurrentGenre();
    // The cache is reused only for the same genre id with a non-empty list, and it is rendered
    // with play set. Reopening that genre therefore resumes at the saved offset without a request.
    if (data != null && data.getGenre().getId().equals(genre.getId()) && !data.getTracks().isEmpty()) {
      render(data.getTracks(), true);
      return;
    }

    animator.setDisplayedChildId(R.id.loading);
    progress.setVisibility(VISIBLE);
    progress.start();
    genreService.getSongs(genre.getName(), 0, 100, new SimpleCallback<GenreTracksCallback>() {
      @Override public void success(GenreTracksCallback tracksCallback, Response response) {
        if (tracksCallback.isSuccessful()) {
          if (!tracksCallback.tracks.isEmpty()) {
            ignoreTracks.delete();
            authDataStore.saveCurrentGenre(new CurrentGenreData(genre, 0, tracksCallback.tracks));
          }
          render(tracksCallback.tracks, true);
        } else {
          progress.stop();
          progress.setVisibility(GONE);
          setVisibility(GONE);
        }
      }

      @Override public void failure(RetrofitError error) {
        super.failure(error);
        progress.stop();
        progress.setVisibility(GONE);
        setVisibility(GONE);
      }
    });
  }

  @OnClick(R.id.load_more)
  void onGenreSongsLoadMore() {
    navigator.openGenreSongs(genre, tracks);
  }

  /**
   * play is false only when the rows are rebuilt after a replacement, so redrawing them does not
   * restart playback.
   */
  void render(final List<Track> tracks, final boolean play) {
    if (tracks == null || tracks.isEmpty()) {
      setVisibility(GONE);
      return;
    }
    this.tracks = tracks;

    // Clearing first lets render run again on the same view without leaving duplicate rows.
    itemList.removeAllViews();

    for (int i = 0, size = Math.min(this.tracks.size(), 10); i < size; ++i) {
      itemList.addView(createViewItem(i, this.tracks.get(i)));
    }

    progress.stop();
    progress.setVisibility(GONE);
    animator.setDisplayedChildId(R.id.content);

    if (play) {
      // Both bindGenre paths have saved or found the current genre before any non-empty render, so
      // getCurrentGenre is non-null here.
      Timber.d("Play genre offset: %d", authDataStore.getCurrentGenre().getOffset());
      MediaBus.play(tracks, authDataStore.getCurrentGenre().getOffset(), PlayMode.GENRE, false);
    }
  }

  @NonNull
  private View createViewItem(int i, Track track) {
    final View v = LayoutInflater.from(getContext()).inflate(R.layout.item_song_genre, itemList, false);
    // The row and both buttons carry index i. The listeners look the track up in this.tracks at
    // click time, so they follow later edits to the list.
    v.setTag(i);
    final ImageButton replace = ButterKnife.findById(v, R.id.btn_replace);
    final ImageButton options = ButterKnife.findById(v, R.id.options);
    options.setTag(i);
    replace.setTag(i);
    final TextView track_number = ButterKnife.findById(v, R.id.track_number);
    final TextView title = ButterKnife.findById(v, android.R.id.title);
    final TextView summary = ButterKnife.findById(v, android.R.id.summary);
    final SimpleDraweeView artwork = ButterKnife.findById(v, R.id.thumbnail);
    track_number.setText(String.valueOf(i + 1));
    title.setText(track.getName());
    summary.setText(track.getArtistsName());
    ThumbnailController.with(artwork)
        .dimensPx(UIUtils.dpToPx(48), UIUtils.dpToPx(48))
        .uri(Uri.parse(track.getAlbumCover()))
        .loadPx();
    v.setOnClickListener(v1 -> {
      final int tag = (Integer) v1.getTag();
      MediaBus.play(this.tracks, tag, PlayMode.GENRE, true);
    });
    replace.setOnClickListener(view -> {
      int tag = (int) view.getTag();
      onReplaceIconClicked(tracks.get(tag), tag);
    });
    options.setOnClickListener(view -> {
      final int tag = (Integer) view.getTag();
      TrackOptionDialog.newInstance(tracks.get(tag)).show(sender.getSupportFragmentManager(),
          TrackOptionDialog.class.getName());
    });
    return v;
  }

  public void onReplaceIconClicked(Track track, int position) {
    sender.showProgress();
    String ignoreTracks = getIgnoreTracks(track);
    genreService.replaceTrack(genre.getName(), track.id, ignoreTracks,
        new Callback<ReplaceTrackResponse>() {
          @Override public void success(ReplaceTrackResponse result, Response response) {
            if (result.isSuccessful()) {
              // remove the song
              tracks.remove(position);

              CurrentGenreData data = authDataStore.getCurrentGenre();

              if (result.track == null) {
                // no replacement, rebuild the whole list
                itemList.removeAllViews();
                // Rebuilding renumbers every row after the removed one. Removing index 3 of 12
                // moves old index 4 to index 3, and the former eleventh track becomes the tenth
                // and is now shown. Passing false keeps playback from restarting.
                render(tracks, false);
              } else {
                // Replace only one
                tracks.add(position, result.track);
                // With a replacement the list size and every other index stay the same. Only the
                // row at position is swapped, and its new row gets the same tag.
                itemList.removeViewAt(position);
                itemList.addView(createViewItem(position, result.track), position);
              }
              // The cached entry keeps its genre and offset, and only its track list is replaced
              // before saving. A later bindGenre for this genre therefore renders the edited list.
              data.setTracks(tracks);
              authDataStore.saveCurrentGenre(data);

              BusProvider.getInstance().post(
                  new CurrentGenreTracksChanged(tracks, track));
            } else {
              sender.showMessage(result.getMessage());
            }
            sender.hideProgress();
          }

          @Override public void failure(RetrofitError error) {
            sender.hideProgress();
            sender.showMessage(R.string.msg_error_something_wrong);
          }
        });
  }

  /**
   * Joins with commas the ids of every track in tracks except the one being replaced, compared by
   * reference, then appends the stored ignore string if it is set. For ids 5, 7 and 9, replacing
   * 7, with a stored "2,3", the result is "5,9,2,3".
   */
  @NonNull
  private String getIgnoreTracks(Track track) {
    final StringBuilder builder = new StringBuilder();
    for (Track track1 : tracks) {
      if (track1 != track) {
        // A comma is added only once the builder holds something, so the result never starts with
        // a separator.
        if (Strings.isNotBlank(builder.toString())) {
          builder.append(",");
        }
        builder.append(track1.id);
      }
    }
    if (ignoreTracks.isSet()) {
      if (Strings.isNotBlank(builder.toString())) {
        builder.append(",");
      }
      builder.append(ignoreTracks.get());
    }
    return builder.toString();
  }
}
