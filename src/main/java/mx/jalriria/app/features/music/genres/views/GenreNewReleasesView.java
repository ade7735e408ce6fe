/*
 * Shows up to ten of a genre's newly released tracks as thumbnail items under a header. The
 * constructor injects services, and onFinishInflate binds views and sets the header texts. Only
 * after both may bindGenre run: it shows the loading child, asks GenreService for ten released
 * tracks and renders the reply, and it swaps the animator to the scroll view on both success and
 * failure. Tapping an item plays the rendered list from that item, and tapping the header opens
 * the full list for the stored genre.
 */
package mx.jalriria.app.features.music.genres.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.BetterViewAnimator;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.models.Genre;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.genre.ReleasedResponse;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.utils.image_loader.ThumbnailController;
import mx.jalriria.app.common.ListTracksActivity;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class GenreNewReleasesView extends LinearLayout {

  @Inject GenreService genreService;
  @Inject Navigator navigator;

  @BindView(R.id.animator) BetterViewAnimator animator;
  @BindView(R.id.loading) Progress progress;
  @BindView(R.id.item_list) LinearLayout itemList;
  @BindView(R.id.header_title) TextView header;
  @BindView(R.id.txt_see_all) TextView more;

  /**
   * Remembered by bindGenre so that onHeaderClick opens the full list for the same genre.
   */
  private Genre genre;


  public GenreNewReleasesView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);

    // Injection is skipped in the layout editor preview, which leaves genreService and navigator
    // null, so bindGenre cannot be used there.
    if (!isInEditMode()) {
      Injector.activityComponent(context).inject(this);
    }
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);

    header.setText(R.string.new_releases);
    more.setText(R.string.more);
  }

  @OnClick(R.id.header_layout)
  void onHeaderClick() {
    navigator.openListTrack(ListTracksActivity.KEY_GENRE_NEW_RELEASES, genre);
  }

  public void bindGenre(Genre genre) {
    this.genre = genre;
    animator.setDisplayedChildId(R.id.loading);
    progress.setVisibility(VISIBLE);
    progress.start();
    genreService.getReleasedTracks(genre.getName(), 0, 10, new SimpleCallback<ReleasedResponse>() {
      @Override public void success(ReleasedResponse releasedResponse, Response response) {
        // An unsuccessful response renders nothing, but the loader below is still stopped.
        if (releasedResponse.isSuccessful()) {
          render(releasedResponse.released);
        }
        stopLoader();
      }

      @Override public void failure(RetrofitError error) {
        super.failure(error);
        stopLoader();
      }
    });
  }

  void stopLoader() {
    progress.stop();
    progress.setVisibility(GONE);
    animator.setDisplayedChildId(R.id.scroll_view);
  }

  void render(final List<Track> tracks) {
    // With no tracks the whole section, header included, is hidden rather than shown empty.
    if (tracks == null || tracks.isEmpty()) {
      setVisibility(GONE);
      return;
    }
    final LayoutInflater inflater = LayoutInflater.from(getContext());
    final int width = Utils.convertDpToPixel(110);
    final int height = Utils.convertDpToPixel(124);
    final int margin = Utils.convertDpToPixel(4);
    // Only the first ten tracks are considered and invalid ones are skipped. For 15 tracks with
    // one invalid track among the first ten, nine items are added.
    for (int i = 0, size = Math.min(tracks.size(), 10); i < size; ++i) {
      final Track track = tracks.get(i);
      if (track.valid()) {
        final View v = inflater.inflate(R.layout.item_song_with_thumbnail, itemList, false);
        // The tag is the index into tracks, not the count of added rows. A skipped track therefore
        // causes no offset, and the click below plays from the right track.
        v.setTag(i);
        final TextView title = ButterKnife.findById(v, android.R.id.title);
        final TextView summary = ButterKnife.findById(v, R.id.sub_title);
        final SimpleDraweeView artwork = ButterKnife.findById(v, R.id.thumbnail);
        title.setText(track.getName());
        summary.setText(track.getArtistsName());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
        params.setMargins(margin, margin, margin, margin);
        v.setLayoutParams(params);
        ThumbnailController.with(artwork)
            .dimensPx(width, height)
            .uri(Uri.parse(track.getAlbumCover()))
            .loadPx();
        v.setOnClickListener(v1 -> MediaBus.playNormal(tracks, (Integer) v1.getTag()));
        itemList.addView(v);
      }
    }
  }

}
