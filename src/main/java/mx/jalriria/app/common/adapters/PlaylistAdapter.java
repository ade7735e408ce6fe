/*
 * Displays playlists in a RecyclerView, either as plain text rows or as rows with a cover, name,
 * song count and an options button. The row style is fixed by setSimpleTextStyle before holders
 * are created. setData, appendItem and delete keep the backing list and the RecyclerView
 * notifications in step. A row tap goes to the OnItemClick callback and the options button goes to
 * OnOptionsClick.
 */
package mx.jalriria.app.common.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.common.holders.PlaylistHolder;
import mx.jalriria.app.common.holders.TextHolder;
import mx.jalriria.app.data.models.Playlist;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.callbacks.ItemListener;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import org.jetbrains.annotations.NotNull;

public class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an immutable empty list so getItemCount and binding work before setData;
     * appendItem swaps it for an ArrayList while it is empty so that add can succeed.
     */
    private List<Playlist> data = Collections.emptyList();
    private Activity sender;
    /**
     * When true, each bound playlist row shows its options menu.
     */
    private boolean       isMyPlaylist;
    private ItemListener.OnOptionsClick onOptionsClick;
    private boolean isSimpleTextOnly;

    /**
     * Thumbnail edge in pixels, 68dp converted once and used for both the width and the height of
     * the cover request.
     */
    private int             size         = Utils.convertDpToPixel(68.0F);
    private ItemListener.OnItemClick callback;

    public PlaylistAdapter( final Activity sender, final boolean isMyPlaylist )
    {
        this.sender       = sender;
        this.isMyPlaylist = isMyPlaylist;
    }

    public void setCallback( final ItemListener.OnItemClick provider )
    {
        this.callback = provider;
    }

    public void setSimpleTextStyle() {
        isSimpleTextOnly = true;
    }

    public void setOnOptionsClick( final ItemListener.OnOptionsClick onOptionsClick )
    {
        this.onOptionsClick = onOptionsClick;
    }

    /**
     * Null is ignored and the current list stays; otherwise the given list is kept by reference,
     * so getDataSource returns that same list.
     */
    public void setData( final List<Playlist> data )
    {
        if (data == null) return;
        this.data = data;
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NotNull ViewGroup parent, int viewType )
    {
        final LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // Checked only when a holder is created, so setSimpleTextStyle must be called before the
        // RecyclerView creates its first holders; holders made earlier keep the playlist layout.
        if (isSimpleTextOnly) {
            final View root = mInflater.inflate(R.layout.text_item, parent, false);
            return new TextHolder(root, callback);
        }

        final View root = mInflater.inflate(R.layout.playlist_item, parent, false);
        return new PlaylistHolder(root, p -> callback.onClick(p), onOptionsClick);
    }

    @Override
    public void onBindViewHolder( @NotNull RecyclerView.ViewHolder holder, int position )
    {
        final Resources resources = sender.getResources();
        final Playlist playlist = data.get(position);

        // The holder's type, not the flag, picks the binding branch, so it always matches the
        // layout onCreateViewHolder inflated.
        if (holder instanceof TextHolder) {
            final TextHolder textHolder = (TextHolder) holder;
            textHolder.title.setText(playlist.getName());
        } else {
            final PlaylistHolder playItem = (PlaylistHolder) holder;
            playItem.showOptionMenu(isMyPlaylist);
            playItem.texts.get(0).setText(playlist.getName());

            // loading image
            ThumbnailController.with(playItem.thumbnail)
                                       .dimensPx(size, size)
                                       .uri(Uri.parse(Strings.valueOrDefault(playlist.getCover(), "")))
                                       .loadPx();
            // set size
            int size = 0;
            // The cover request above still uses the 68dp field, because this local only comes
            // into scope at its declaration. The local is the track count, 0 when the playlist has
            // no track list, and it is passed with the plural and no-songs resources to
            // Strings.format.
            if (playlist.getTracks() != null) {
                size = playlist.getTracks().size();
            }
            playItem.texts.get(1).setText(Strings.format(resources, R.plurals.song_count, R.string.no_songs, size));
        }
    }

    @Override
    public int getItemCount()
    {
        return data != null ? data.size() : 0;
    }

    /**
     * Delete given item from our adapter
     *
     * @param position object position to be remove
     */
    public void delete( int position )
    {
        // Removes by index and notifies only that row so RecyclerView can animate the removal;
        // position must be a valid index in the current list.
        data.remove(position);
        notifyItemRemoved(position);
    }

    public List<Playlist> getDataSource()
    {
        return data;
    }

    public void appendItem( Playlist playlist )
    {
        if (playlist == null) return;
        // An empty list may be the immutable initial one, so it is replaced before adding. For
        // example, with 3 items the new one lands at index 3 and getItemCount() - 1 notifies
        // position 3.
        if (data.isEmpty()) {
            // reset collection
            data = new ArrayList<>();
        }

        data.add(playlist);
        notifyItemInserted(getItemCount() - 1);
    }
}
