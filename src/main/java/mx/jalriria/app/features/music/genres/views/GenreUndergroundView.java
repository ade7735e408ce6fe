/*
 * Shows a vertical section listing up to ten underground tracks for one genre, fetched from
 * GenreService. The constructor injects the services, and onFinishInflate binds the child views
 * and sets the header texts. bindGenre then stores the genre, shows the loader and requests
 * tracks; its callback renders rows and swaps the loader for the scroll view. Tapping the header
 * opens the full track list for the stored genre, and tapping a row starts playback of the fetched
 * list at that row's index.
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
import mx.jalriria.app.data.remote.model.genre.GenreUndergroundResponse;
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

public class GenreUndergroundView extends LinearLayout {

  @BindView(R.id.animator)BetterViewAnimator animator;
  @BindView(R.id.item_list)LinearLayout itemList;
  @BindView(R.id.loading)Progress progress;
  @BindView(R.id.header_title)TextView header;
  @BindView(R.id.txt_see_all)TextView more;

  @Inject GenreService genreService;
  @Inject Navigator navigator;

  /**
   * Set by bindGenre and passed on by the header click, so it is null until bindGenre has run.
   */
  private Genre genre;

  public GenreUndergroundView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(LinearLayout.VERTICAL);

    // In the layout editor preview isInEditMode is true and no injection happens, so genreService
    // and navigator stay null there.
    if (!isInEditMode()) {
      Injector.activityComponent(context).inject(this);
    }
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding has to come before the setText calls below, which use the bound header and more
    // fields.
    ButterKnife.bind(this);

    header.setText(R.string.underground_music);
    more.setText(R.string.more);
  }

  @OnClick(R.id.header_layout) void onHeaderClick() {
    navigator.openListTrack(ListTracksActivity.KEY_GENRE_UNDERGROUND, genre);
  }

  /**
   * Requests the first page of the genre's tracks (offset 0, size 10) by genre name. The loader
   * stays shown until one of the two callbacks calls stopLoader.
   */
  public void bindGenre(Genre genre) {
    this.genre = genre;
    animator.setDisplayedChildId(R.id.loading);
    progress.setVisibility(VISIBLE);
    progress.start();
    genreService.getUnderground(genre.getName(), 0, 10, new SimpleCallback<GenreUndergroundResponse>() {
      @Override
      public void success(GenreUndergroundResponse undergroundResponse, Response response) {
        // On an unsuccessful response nothing is rendered, yet the loader is still replaced by the
        // scroll view.
        if (undergroundResponse.isSuccessful() == true) {
          render(undergroundResponse.underground);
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

  /**
   * Hides the whole section when the list is null or empty. Otherwise it inflates one row per
   * valid track among the first ten: for example, 25 tracks give at most 10 rows, and 3 tracks
   * with one invalid give 2 rows.
   */
  void render(List<Track> tracks) {
    if (tracks == null || tracks.isEmpty()) {
      setVisibility(View.GONE);
      return;
    }

    LayoutInflater inflater = LayoutInflater.from(getContext());
    // Each thumbnail is 110 by 124 dp and each row gets a 4 dp margin on every side, all converted
    // to pixels once before the loop.
    int thW = Utils.convertDpToPixel(110f);
    int thH = Utils.convertDpToPixel(124f);
    int m = Utils.convertDpToPixel(4f);
    for (int p = 0; p < Math.min(tracks.size(), 10); p++) {
      Track track = tracks.get(p);
      if (track.valid()) {
        View itemRoot = inflater.inflate(R.layout.item_song_with_thumbnail, itemList, false);
        // The tag keeps the index in the full list rather than the row count. If track 0 is
        // invalid, the first row is tagged 1, so playback still starts at the tapped track.
        itemRoot.setTag(p);
        TextView title = ButterKnife.findById(itemRoot, android.R.id.title);
        TextView subTitle = ButterKnife.findById(itemRoot, R.id.sub_title);
        SimpleDraweeView artwork = ButterKnife.findById(itemRoot, R.id.thumbnail);

        title.setText(track.getName());
        subTitle.setText(track.getArtistsName());

        // The cast holds because the row is inflated with itemList, a LinearLayout, as its parent
        // and attachToRoot false, which gives it LinearLayout.LayoutParams.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) itemRoot.getLayoutParams();
        lp.setMargins(m, m, m, m);
        itemRoot.setLayoutParams(lp);

        ThumbnailController.with(artwork).dimensPx(thW, thH)
            .uri(Uri.parse(track.getAlbumCover())).loadPx();
        itemRoot.setOnClickListener(v -> {
          // Passes the whole fetched list rather than only the shown rows, so playback can run
          // past the last visible row.
          MediaBus.playNormal(tracks, ((int) v.getTag()));
        });
        itemList.addView(itemRoot);
      }
    }
  }
}
