/*
 * Variant of TracksHorizontalView that fills the row with up to ten featured songs of one genre.
 * Outside the layout editor, the constructor injects the services. initViews sets the header
 * texts. bindGenre stores the genre and requests the songs, and onLoadMore opens the full featured
 * list for that stored genre.
 */
package mx.jalriria.app.features.music.genres.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.TracksHorizontalView;
import mx.jalriria.app.data.models.Genre;
import mx.jalriria.app.data.remote.model.genre.FeaturedSongResponse;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.common.ListTracksActivity;

import retrofit.client.Response;

/**
 Horizontal list of featured songs of a certain selected genre, built on
 {@link TracksHorizontalView}.
 */

public class GenreFeaturedSongsView extends TracksHorizontalView {

    @Inject GenreService genreService;
    @Inject Navigator navigator;

    /**
     * Written by bindGenre and read by onLoadMore, so the more action needs bindGenre to have run
     * first.
     */
    private Genre genre;

    public GenreFeaturedSongsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            Injector.activityComponent(context).inject(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        header.setText(R.string.featured_songs);
        more.setText(R.string.more);
    }

    @Override
    protected void onLoadMore() {
        navigator.openListTrack(ListTracksActivity.KEY_GENRE_FEATURED, genre);
    }

    public void bindGenre(Genre genre) {
        this.genre = genre;

        // Only success is overridden; on failure whatever SimpleCallback does applies, and the row
        // is left as it is.
        genreService.getFeaturedSongs(genre.getName(), 0, 10, new SimpleCallback<FeaturedSongResponse>() {
            @Override
            public void success(FeaturedSongResponse featuredSongResponse, Response response) {
                // setData receives the list even when it is empty; the section is then hidden
                // rather than showing an empty row.
                if (featuredSongResponse.isSuccessful()) {
                    setData(featuredSongResponse.featured);

                    if (featuredSongResponse.featured.isEmpty()) {
                        GenreFeaturedSongsView.this.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected boolean isAutoScroll() {
        return true;
    }

    @Override
    protected void newLoad() {

    }
}
