/*
 * Runs the base screen's search against the tracks service. The result is shown in a SearchAdapter
 * as one flat list with three headed sections: artists, albums and tracks. Both success and
 * failure stop the loader that the base class started when typing began. Tapping a result opens
 * the track options dialog.
 */
package mx.jalriria.app.features.search;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.TrackOptionDialog;
import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.ResultItem;
import mx.jalriria.app.data.remote.model.ResultType;
import mx.jalriria.app.data.remote.model.SearchCallback;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.utils.UIUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SearchActivity extends BaseSearchActivity implements SearchAdapter.Listener {

    @Inject
    TracksService tracksService;

    @Inject
    PlaylistService playlistService;



    private SearchAdapter searchAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that injected fields, including the navigator
        // passed to the adapter below, are set.
        activityComponent().inject(this);
        super.onCreate(savedInstanceState);
        searchAdapter = new SearchAdapter(this, navigator);
        searchAdapter.setListener(this);
        recyclerView.setAdapter(searchAdapter);
    }

    @Override
    public void handleSearch(String query) {
        tracksService.search(query, new Callback<SearchCallback>() {
            @Override
            public void success(SearchCallback callback, Response response) {
                hideLoading();
                // A null response body is treated as no results.
                if (callback == null) {
                    showPlaceholder();
                } else {
                    SearchResult result = callback.getResult();

                    List<ResultItem> items = new ArrayList<>();

                    List<Artist> artists = result.getArtists();
                    List<Album> albums = result.getAlbums();
                    List<Track> tracks = result.getTracks();

                    // Headers are items with a null type, and every section header is added even
                    // when its section is empty. For example, 2 artists, 0 albums and 1 track give
                    // 6 items: header, 2 artists, albums header, tracks header, 1 track.
                    items.add(new ResultItem(null).setHeader(getString(R.string.artists_title)));
                    for (Artist artist : artists) {
                        items.add(new ResultItem(ResultType.ARTIST).setArtistItem(artist));
                    }
                    items.add(new ResultItem(null).setHeader(getString(R.string.albums)));
                    for (Album album : albums) {
                        items.add(new ResultItem(ResultType.ALBUM).setAlbum(album));
                    }
                    items.add(new ResultItem(null).setHeader(getString(R.string.tracks)));
                    for (Track track : tracks) {
                        items.add(new ResultItem(ResultType.TRACK).setTrackItem(track));
                    }
                    // The placeholder is shown only when all three lists are empty; headers alone
                    // do not count as results.
                    if (artists.isEmpty() && albums.isEmpty() && tracks.isEmpty()) {
                        showPlaceholder();
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        placeholder.setVisibility(View.GONE);
                        searchAdapter.setData(items);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideLoading();
                showPlaceholder();
                // A failed request also clears the list and shows a general error message.
                showMessage(R.string.msg_error_general);
            }
        });
    }


    private void hideLoading() {
        loader.stop();
        loader.setVisibility(View.GONE);
    }

    private void showPlaceholder() {
        recyclerView.setVisibility(View.GONE);
        placeholder.setVisibility(View.VISIBLE);
        // The adapter is emptied as well, so old rows are not shown when the list becomes visible
        // again.
        searchAdapter.clearAll();
    }

    @Override
    public void clearAll() {
        searchAdapter.clearAll();
    }

    @Override
    public void onSearchItemClick(ResultItem item) {
        // The keyboard is hidden and focus cleared first, so the keyboard does not stay over the
        // dialog.
        UIUtils.hideSoftKeyboard(this);
        clearFocus();
        // The dialog is built from the clicked item's track and shown under the tag track_options.
        TrackOptionDialog dialog = TrackOptionDialog.newInstance(item.getTrackItem());
        dialog.show(getSupportFragmentManager(), "track_options");
    }
}
