/*
 * Shows recommended playlists as thumbnail rows with name and song count, optionally capped at ten
 * rows. setData replaces the list and refreshes every row. Each holder reports taps to an
 * AdapterView.OnItemClickListener with the row's adapter position.
 */
package mx.jalriria.app.common.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Playlist;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import org.jetbrains.annotations.NotNull;

public class RecommendPlaylistAdapter extends RecyclerView.Adapter<RecommendPlaylistAdapter.PlaylistHolder> {

    private List<Playlist> data = Collections.emptyList();
    private Context                        sender;
    private AdapterView.OnItemClickListener listener;
    /**
     * When true, getItemCount exposes at most the first ten playlists.
     */
    private boolean isLimit;

    public RecommendPlaylistAdapter(
        final Context sender,
        final AdapterView.OnItemClickListener callback
    )
    {
        this.sender = sender;
        this.listener = callback;
    }

    public void setLimit(final boolean isLimit) {
        this.isLimit = isLimit;
    }

    @Override
    public PlaylistHolder onCreateViewHolder(
        @NotNull final ViewGroup parent, final int viewType
    )
    {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_song_with_thumbnail, parent, false);
        return new PlaylistHolder(view);
    }

    @Override
    public void onBindViewHolder(
        @NotNull final PlaylistHolder holder, final int position
    )
    {
        final Playlist data = this.data.get(position);

        // loading image
        final int size = UIUtils.dpToPx(120);
        holder.title.setText(data.getName());

        // Track count, 0 when the playlist has no track list; it is passed with the plural and
        // no-songs resources so Strings.format can pick the text.
        int tracksSize = 0;
        if (data.getTracks() != null) {
            tracksSize = data.getTracks().size();
        }

        final Resources resources = sender.getResources();
        holder.subTitle.setText(Strings.format(resources, R.plurals.song_count, R.string.no_songs, tracksSize));

        // A missing cover becomes Uri.EMPTY instead of parsing null, then the thumbnail is
        // requested as a 120dp square.
        final Uri artUri = data.getCover() == null ? Uri.EMPTY : Uri.parse(data.getCover());
        ThumbnailController.with(holder.thumbnail).dimensPx(size, size).uri(artUri).loadPx();
    }

    @Override
    public int getItemCount()
    {
        // For example, 25 playlists with the limit on give 10 rows and 4 playlists give 4;
        // playlists past the tenth stay in data but are never bound.
        return isLimit ? Math.min(data.size(), 10) : data.size();
    }

    public void setData( final List<Playlist> data )
    {
        // Null is ignored; otherwise the list is kept by reference and every row is refreshed.
        if (data == null) return;
        this.data = data;
        notifyDataSetChanged();
    }

    public List<Playlist> getData()
    {
        return data;
    }

    public class PlaylistHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.thumbnail)
        SimpleDraweeView thumbnail;

        @BindView(android.R.id.title)
        TextView title;

        @BindView(R.id.sub_title)
        TextView subTitle;

        public PlaylistHolder( View view )
        {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes no parent view, then the tapped row, its adapter position, and the row's view
            // id in the id argument.
            listener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }
    }

}
