/*
 * Shows a mixed list of search results in a RecyclerView. getItemViewType decides the kind of each
 * item: no type means a section header, ALBUM and ARTIST have their own types, and any other type
 * is shown as a track. onCreateViewHolder uses the header layout only for header items and the
 * shared song row layout for all others, and onBindViewHolder fills that row differently for each
 * kind. Row taps open an artist or album through the Navigator or play a track through MediaBus.
 * The options button passes track items to the Listener. setData replaces the whole list.
 */
package mx.jalriria.app.features.search;

import android.content.res.Resources;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.ResultItem;
import mx.jalriria.app.data.remote.model.ResultType;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.utils.DateUtils;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

/**
 * Adapter for search results. Headers use their own layout; artists, albums and tracks
 * share the song list item layout.
 */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids. Only ITEM_HEADER picks a different layout; the other three share SongHolder
     * and differ only in binding and click handling.
     */
    private final int ITEM_HEADER = 0;
    private final int ITEM_ARTIST = 3;
    private final int ITEM_ALBUMS = 4;
    private final int ITEM_TRACKS = 5;

    /**
     * setData stores the caller's list itself, so clearAll empties that same list object.
     */
    private List<ResultItem> data = Collections.emptyList();
    private BaseActivity sender;
    private Navigator navigator;
    /**
     * This must be set before a track's options button is tapped, because onOptionClick calls it
     * without a null check.
     */
    Listener listener;
    

    public SearchAdapter(BaseActivity sender, Navigator navigator) {
        this.sender = sender;
        this.navigator = navigator;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_HEADER) {
            return new SearchHeaderHolder(inflater.inflate(R.layout.search_result_header, parent, false));
        } else {
            return new SongHolder(inflater.inflate(R.layout.song_list_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // isHeader below uses the same null-type rule, so the header branch matches ITEM_HEADER.
        final int viewType = getItemViewType(position);
        ResultItem item = data.get(position);
        final Resources res = sender.getResources();
        if (isHeader(position)) {
            ((SearchHeaderHolder) holder).title.setText(item.getHeader());
        } else if (viewType == ITEM_TRACKS) {
            SongHolder songHolder = ((SongHolder) holder);
            Track song = data.get(position).getTrackItem();
            songHolder.texts.get(0).setText(song.getName());
            songHolder.texts.get(1).setText(song.getArtistsName());
            songHolder.texts.get(2).setText(DateUtils.format(song.getDuration()));
            // Rows are recycled and the artist and album branches hide this button, so track rows
            // must show it again.
            songHolder.options.setVisibility(View.VISIBLE);
            if (song.getAlbumCover() != null) {
                loadThumb(Uri.parse(song.getAlbumCover()), songHolder.thumbnail);
            } else {
                // Clearing the image stops a recycled row from keeping the previous item's
                // thumbnail.
                songHolder.thumbnail.setImageURI((Uri) null);
            }

        } else if (viewType == ITEM_ARTIST) {
            SongHolder songHolder = ((SongHolder) holder);
            Artist artist = data.get(position).getArtistItem();
            // Each count is formatted from a plural resource plus a separate string resource for
            // no songs or no albums.
            final String songCount = Strings.format(res, R.plurals.song_count, R.string.no_songs, artist.getTrackCount());
            final String albumCount = Strings.format(res, R.plurals.album_count, R.string.no_albums, artist.getAlbumCount());
            songHolder.texts.get(0).setText(artist.getName());
            songHolder.texts.get(1).setText(albumCount + " - " + songCount);
            songHolder.texts.get(2).setVisibility(View.GONE);
            songHolder.options.setVisibility(View.GONE);
            if (artist.getThumbnail() != null) {
                loadThumb(Uri.parse(artist.getThumbnail()), songHolder.thumbnail);
            } else {
                songHolder.thumbnail.setImageURI((Uri) null);
            }
        } else {
            SongHolder songHolder = ((SongHolder) holder);
            Album album = data.get(position).getAlbum();
            songHolder.texts.get(0).setText(album.getName());
            final String count = Strings.format(res, R.plurals.song_count, R.string.no_songs, album.getTrackCount());
            songHolder.texts.get(1).setText(count);
            songHolder.texts.get(2).setVisibility(View.GONE);
            songHolder.options.setVisibility(View.GONE);
            if (album.getCover() != null) {
                loadThumb(Uri.parse(album.getCover()), songHolder.thumbnail);
            } else {
                songHolder.thumbnail.setImageURI((Uri) null);
            }
        }
    }

    /**
     * Positions past the end of the data fall back to ITEM_TRACKS. For example, an item typed
     * ARTIST returns 3, an item with no type returns 0, and any other type returns 5.
     */
    @Override
    public int getItemViewType(int position) {

        if (position < data.size()) {
            ResultItem item = data.get(position);
            if (item.getType() == null) {
                return ITEM_HEADER;
            } else {
                if (item.getType().equals(ResultType.ALBUM)) {
                    return ITEM_ALBUMS;
                } else if (item.getType().equals(ResultType.ARTIST)) {
                    return ITEM_ARTIST;
                }
                return ITEM_TRACKS;
            }
        }
        return ITEM_TRACKS;
    }

    /**
     * Asks for a 48dp square image converted to pixels, which matches the size of the row
     * thumbnail.
     */
    private void loadThumb(Uri uri, SimpleDraweeView cover) {

        ThumbnailController.with(cover)
                .uri(uri)
                .dimensPx(Utils.convertDpToPixel(48.0F), Utils.convertDpToPixel(48.0F))
                .loadPx();
    }

    /**
     * notifyDataSetChanged rebinds every row, because no item-level diff is done.
     */
    public void setData(List<ResultItem> newItems) {
        data = newItems;
        notifyDataSetChanged();
    }

    public void clearAll() {

        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Unlike getItemViewType, this has no bounds check, so position must be inside data.
     */
    private boolean isHeader(int position) {
        return data.get(position).getType() == null;
    }

    @Override
    public int getItemCount() {
        // The null guard makes setData(null) show an empty list instead of failing here.
        return data != null ? data.size() : 0;
    }

    /**
     * Inner, not static, so the click handlers read the adapter's current data, navigator and
     * listener.
     */
    public class SongHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.thumbnail)
        SimpleDraweeView thumbnail;

        @Nullable
        @BindViews({android.R.id.title, android.R.id.summary, R.id.playback})
        List<TextView> texts;

        @Nullable
        @BindView(R.id.options)
        ImageButton options;

        public SongHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(view -> {
                // The position can be NO_POSITION during layout changes, and the size check guards
                // against a list that was replaced after the row was bound.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && position < data.size()) {
                    int viewType = SearchAdapter.this.getItemViewType(position);
                    ResultItem item = data.get(position);
                    if (viewType == ITEM_ARTIST) {
                        navigator.openArtist(item.getArtistItem());
                    } else if (viewType == ITEM_ALBUMS) {
                        navigator.openAlbum(item.getAlbum());
                    } else if (viewType == ITEM_TRACKS) {
                        Track t = item.getTrackItem();
                        // The track is marked to show its options before it is posted to MediaBus
                        // for playback.
                        t.setShowOptions(true);
                        MediaBus.play(t);
                    }
                }
            });
        }

        /**
         * Only tracks react here. Artist and album rows hide this button, and the type check also
         * covers a tap that arrives before the hide takes effect.
         */
        @OnClick(R.id.options)
        void onOptionClick() {

            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && position < data.size()) {
                int type = SearchAdapter.this.getItemViewType(position);
                ResultItem item = data.get(position);
                if (type == ITEM_TRACKS) {
                    listener.onSearchItemClick(item);
                }
            }
        }
    }

    public interface Listener {
        void onSearchItemClick(ResultItem song);
    }
}
