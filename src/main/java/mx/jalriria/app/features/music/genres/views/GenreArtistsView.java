/*
 * Shows up to ten artists of one genre as a row of thumbnail tiles under a header. Outside the
 * layout editor, the constructor injects the service and navigator. onFinishInflate binds the
 * child views and sets the header texts. bindGenre stores the genre, shows the loader and starts
 * the request, whose callback calls render and then stopLoader. The stored genre is also what a
 * header tap opens the full artist list for, so bindGenre must run before that tap.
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
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.data.models.Genre;
import mx.jalriria.app.data.remote.model.genre.ArtistsResponse;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 Horizontal list of artists of a certain selected genre.
 */

public class GenreArtistsView extends LinearLayout {
    /**
     * Set by the activity's component in the constructor; left null when isInEditMode is true.
     */
    @Inject GenreService genreService;
    @Inject Navigator navigator;

    @BindView(R.id.animator) BetterViewAnimator animator;
    @BindView(R.id.loading) Progress progress;
    @BindView(R.id.item_list) LinearLayout itemList;
    @BindView(R.id.header_title) TextView header;
    @BindView(R.id.txt_see_all) TextView more;

    /**
     * Last genre passed to bindGenre; null until then, and onHeaderClick hands this value to the
     * navigator.
     */
    private Genre genre;

    public GenreArtistsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);

        if (!isInEditMode()) {
            Injector.activityComponent(context).inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        header.setText(R.string.artists_title);
        more.setText(R.string.more_artist);
    }

    /**
     * Attached to the header layout by the view binding, which forwards clicks here.
     */
    @OnClick(R.id.header_layout) void onHeaderClick() {
        navigator.openArtists(genre);
    }

    /**
     * Shows the loader, then requests up to 10 artists from offset 0 for the genre's name. On
     * failure the section is hidden and the loader is stopped.
     */
    public void bindGenre(Genre genre) {
        this.genre = genre;

        // The loading child is shown before the request is sent, so the previous content is hidden
        // while waiting.
        animator.setDisplayedChildId(R.id.loading);
        progress.setVisibility(View.VISIBLE);
        progress.start();

        // Offset 0 and count 10 line up with the ten-tile cap in render.
        genreService.getArtists(genre.getName(), 0, 10, new SimpleCallback<ArtistsResponse>() {
            @Override
            public void success(ArtistsResponse artistsResponse, Response response) {
                // A null or unsuccessful body leaves the row as it was; the loader is still
                // stopped below.
                if (artistsResponse != null && artistsResponse.isSuccessful()) {
                    render(artistsResponse.artists);
                }

                stopLoader();
            }

            @Override
            public void failure(RetrofitError error) {
                // Passing null makes render hide the whole section through its empty case.
                render(null);
                stopLoader();
            }
        });
    }

    void stopLoader() {
        progress.stop();
        progress.setVisibility(View.GONE);
        // The scroll_view child is shown even if render hid the view; in that case the section
        // stays gone.
        animator.setDisplayedChildId(R.id.scroll_view);
    }

    /**
     * Appends one tile per artist, at most ten, to itemList; a null or empty list hides the
     * section instead. Tiles are only ever added, so a second call puts new tiles after the
     * existing ones.
     */
    void render(final List<Artist> artists) {
        if (artists == null || artists.isEmpty()) {
            this.setVisibility(View.GONE);
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The thumbnail loader takes pixels, so the tile size and margin are converted once here
        // before the loop.
        int w = Utils.convertDpToPixel(110f);
        int h = Utils.convertDpToPixel(124f);
        int p = Utils.convertDpToPixel(4f);

        // With 15 artists the loop ends after index 9; with 3 it ends after index 2.
        for (int i = 0; i < Math.min(artists.size(), 10); i++) {
            final Artist artist = artists.get(i);
            View v = inflater.inflate(R.layout.item_song_with_thumbnail, itemList, false);
            // The tile keeps its list index so its click handler can look the artist up again.
            v.setTag(i);

            TextView title = ButterKnife.findById(v, android.R.id.title);
            TextView subtitle = ButterKnife.findById(v, R.id.sub_title);
            SimpleDraweeView thumbnail = ButterKnife.findById(v, R.id.thumbnail);

            title.setText(artist.getName());
            // INVISIBLE keeps the subtitle's space, so artist tiles keep the layout of tiles that
            // show one.
            subtitle.setVisibility(View.INVISIBLE);

            // The cast holds because the tile was inflated with itemList, a LinearLayout, as its
            // parent.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
            params.setMargins(p,p,p,p);
            v.setLayoutParams(params);

            ThumbnailController.with(thumbnail)
                    .dimensPx(w, h)
                    .uri(Uri.parse(artist.image_small))
                    .loadPx();

            v.setOnClickListener(view -> {
                int index = (int) view.getTag();
                // The tag index is always within the captured list, because tiles exist only for
                // indexes below both the list size and ten.
                navigator.openArtist(artists.get(index));
            });

            this.itemList.addView(v);
        }
    }
}
