/*
 * Shows an artist's profile. The name, cover and blurred background come at once from the Artist
 * passed in the fragment arguments. Song and album counts, history and merchandise HTML, and the
 * list of shows arrive later in an ArtistDetailsLoad event on the bus. The fragment listens only
 * between onResume and onPause. Each event is handled on the UI thread, where the artist is
 * replaced, the header is redrawn, and each section is either filled or swapped for its
 * empty-state text.
 */
package mx.jalriria.app.features.artist;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.otto.Subscribe;

import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.events.bus.ArtistDetailsLoad;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import org.parceler.Parcels;

public class ArtistProfileFragment extends BaseFragment {
    @BindView(R.id.artist_info)
    WebView artistInfo;
    @BindView(R.id.merchandise)
    WebView merchandise;
    @BindView(R.id.rv_shows)
    RecyclerView rvShows;
    private ArtistShowAdapter showAdapter;
    /**
     * Index 0 is revealed when there is no history, 1 when there are no shows and 2 when there is
     * no merchandise, matching the id order in the annotation.
     */
    @BindViews({R.id.empty_info, R.id.empty_shows, R.id.empty_merchandise})
    public List<TextView> emptyViews;
    /**
     * Indexes 0, 1 and 2 hold the title, song count and album count, in that order.
     */
    @BindViews({R.id.artist_title, R.id.song_count, R.id.album_count})
    public List<TextView> texts;
    /**
     * Index 0 receives the blurred background and index 1 the sized thumbnail.
     */
    @BindViews({R.id.blur_bg, R.id.thumbnail})
    List<SimpleDraweeView> images;

    /**
     * Starts as the artist from the arguments and is replaced by the artist from a successful load
     * event.
     */
    private Artist artist;

    /**
     * The artist travels through the arguments wrapped by Parceler, so the framework keeps it when
     * the fragment is recreated. getArtist unwraps it under the same key.
     */
    public static ArtistProfileFragment newInstance(Artist artist) {
        Bundle args = new Bundle();
        args.putParcelable("ARG_ARTIST", Parcels.wrap(artist));
        ArtistProfileFragment fragment = new ArtistProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public Artist getArtist() {
        return Parcels.unwrap(getArguments().getParcelable("ARG_ARTIST"));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_artist_profile;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be read before showNameAndCover, which dereferences the artist.
        artist = getArtist();
        showNameAndCover();
        artistInfo.setFocusableInTouchMode(false);
        merchandise.setFocusableInTouchMode(false);
        showAdapter = new ArtistShowAdapter();
        rvShows.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvShows.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvShows.setNestedScrollingEnabled(false);
        rvShows.setAdapter(showAdapter);

    }

    /**
     * A null name shows as empty text. The thumbnail URI is loaded only when it is non-null, and
     * then twice: with blur(18) into the background, and at 76dp square (converted to pixels) into
     * the thumbnail.
     */
    void showNameAndCover() {
        texts.get(0).setText(Strings.valueOrDefault(artist.name, ""));
        if (artist.getThumbnail() != null) {
            int size = Utils.convertDpToPixel(76.0f);
            ThumbnailController.with(images.get(0))
                    .from(sender).uri(Uri.parse(artist.getThumbnail()))
                    .blur(18);
            ThumbnailController.with(images.get(1))
                    .uri(Uri.parse(artist.getThumbnail()))
                    .dimensPx(size, size)
                    .loadPx();
        }
    }

    /**
     * A null artist leaves every view as it was. Strings.format is given both a plural resource
     * and a no_songs or no_albums string together with the count.
     */
    void bindArtist(Artist artist) {
        if (artist == null) return;
        this.artist = artist;

        Resources res = getResources();

        final String songText = Strings.format(res, R.plurals.song_count, R.string.no_songs,
                artist.getTrackCount());
        final String albumText = Strings.format(res, R.plurals.album_count, R.string.no_albums,
                artist.getAlbumCount());

        texts.get(1).setText(songText);
        texts.get(2).setText(albumText);

        // Blank HTML hides the web view and reveals the matching empty text. Non-blank HTML is
        // loaded with no base URL as UTF-8.
        if (!Strings.isBlank(artist.history)) {
            artistInfo.loadDataWithBaseURL(null, artist.history, "text/html; charset=utf-8", "utf-8", null);
        } else {
            emptyViews.get(0).setVisibility(View.VISIBLE);
            artistInfo.setVisibility(View.GONE);
        }
        if (!Strings.isBlank(artist.merchandise)) {
            merchandise.loadDataWithBaseURL(null, artist.merchandise, "text/html; charset=utf-8", "utf-8", null);
        } else {
            emptyViews.get(2).setVisibility(View.VISIBLE);
            merchandise.setVisibility(View.GONE);
        }
    }

    /**
     * The body runs through sender.runOnUiThread so views change on the UI thread whatever thread
     * posted the event. A failed result is ignored, leaving the header drawn from the arguments.
     */
    @Subscribe
    public void onMainThread(final ArtistDetailsLoad event) {
        sender.runOnUiThread(() -> {
            if (event.result.isSuccessful()) {
                bindArtist(event.result.artist);
                // Redrawn after bindArtist because the loaded artist can carry a different name or
                // thumbnail than the one from the arguments.
                showNameAndCover();
                // The adapter gets shows only when the list is non-null. A null or empty list
                // hides the recycler and reveals empty text index 1.
                if (event.result.shows != null) {
                    showAdapter.setDataSource(event.result.shows);
                }
                if (event.result.shows == null || event.result.shows.isEmpty()) {
                    emptyViews.get(1).setVisibility(View.VISIBLE);
                    rvShows.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Registered only while resumed, so events posted while the fragment is paused don't reach
        // it.
        BusProvider.getInstance().register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }
}
