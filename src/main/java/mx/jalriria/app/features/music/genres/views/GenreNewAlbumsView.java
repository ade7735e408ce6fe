/*
 * Shows up to ten new albums of one genre as thumbnail tiles under a header. Outside the layout
 * editor, construction injects the service and navigator. onFinishInflate binds the child views
 * and sets the texts. bindGenre shows the loader and requests the albums; the callback renders
 * them and stops the loader. A header tap opens the full album list for the stored genre.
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
import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.models.Genre;
import mx.jalriria.app.data.remote.model.genre.AlbumsResponse;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class GenreNewAlbumsView extends LinearLayout {
    @Inject GenreService genreService;
    @Inject Navigator navigator;

    @BindView(R.id.animator) BetterViewAnimator animator;
    @BindView(R.id.loading) Progress progress;
    @BindView(R.id.item_list) LinearLayout itemList;
    @BindView(R.id.header_title) TextView header;
    @BindView(R.id.txt_see_all) TextView more;

    /**
     * Null until bindGenre runs; read by onHeaderClick.
     */
    private Genre genre;

    public GenreNewAlbumsView(Context context, AttributeSet attrs) {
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

        header.setText(R.string.new_albums);
        more.setText(R.string.more);
    }

    @OnClick(R.id.header_layout) void onHeaderClick() {
        navigator.openAlbums(genre);
    }

    /**
     * Shows the loader, then asks for up to 10 albums from offset 0 for the genre's name; the
     * section is filled or hidden when the answer arrives.
     */
    public void bindGenre(Genre genre) {
        this.genre = genre;

        animator.setDisplayedChildId(R.id.loading);
        progress.setVisibility(View.VISIBLE);
        progress.start();

        genreService.getNewAlbums(genre.getName(), 0, 10, new SimpleCallback<AlbumsResponse>() {
            @Override
            public void success(AlbumsResponse albumsResponse, Response response) {
                // An unsuccessful body leaves the existing tiles as they are; the loader is still
                // stopped below.
                if (albumsResponse.isSuccessful()) {
                    render(albumsResponse.released);
                }

                stopLoader();
            }

            @Override public void failure(RetrofitError error) {
                // SimpleCallback handles the error first; the section stays visible on failure and
                // only the loader is stopped.
                super.failure(error);
                stopLoader();
            }
        });
    }

    void stopLoader() {
        progress.stop();
        progress.setVisibility(View.GONE);
        // Always ends on the scroll_view child, whether or not any tiles were added.
        animator.setDisplayedChildId(R.id.scroll_view);
    }

    /**
     * Appends one tile per album, at most ten; a null or empty list hides the whole section. A
     * repeated call adds after the tiles already present.
     */
    void render(final List<Album> albums) {
        if (albums == null || albums.isEmpty()) {
            this.setVisibility(View.GONE);
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        int w = Utils.convertDpToPixel(110f);
        int h = Utils.convertDpToPixel(124f);
        int p = Utils.convertDpToPixel(4f);

        // For example, 12 albums give tiles for indexes 0 to 9, and 4 albums give indexes 0 to 3.
        for (int i = 0; i < Math.min(albums.size(), 10); i++) {
            final Album album = albums.get(i);
            View v = inflater.inflate(R.layout.item_song_with_thumbnail, itemList, false);
            v.setTag(i);

            TextView title = ButterKnife.findById(v, android.R.id.title);
            TextView subtitle = ButterKnife.findById(v, R.id.sub_title);
            SimpleDraweeView thumbnail = ButterKnife.findById(v, R.id.thumbnail);

            title.setText(album.getName());
            // Album tiles show the artist names under the title, while artist tiles keep their
            // subtitle invisible.
            subtitle.setText(album.getArtistsName());

            // The cast holds because the tile was inflated with itemList as its parent; the 4 dp
            // margin, in pixels, is set on all four sides.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
            params.setMargins(p,p,p,p);
            v.setLayoutParams(params);

            ThumbnailController.with(thumbnail)
                    .dimensPx(w, h)
                    .uri(Uri.parse(album.getCover()))
                    .loadPx();

            // The index read from the tag set above is looked up in the same captured list, so it
            // is always in range.
            v.setOnClickListener(view -> {
                int index = (int) view.getTag();
                navigator.openAlbum(albums.get(index));
            });

            this.itemList.addView(v);
        }
    }
}
