/*
 * Lists tracks in one of two row layouts: a numbered top-tracks row, or a song row with album
 * thumbnail and duration. The isThumbEnabled flag passed to setData picks the layout for all rows.
 * The track set by setCurrentTrack is highlighted in the accent color with its play indicator
 * shown. Tapping a row tells the Listener, then starts playback of the whole list from that
 * position through MediaBus; the options button reports its track to the Listener. The adapter
 * keeps its own copy of the list given to setData, which addItem and removeItem then change.
 */
package mx.jalriria.app.common.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.utils.DateUtils;
import mx.jalriria.app.utils.Preconditions;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;
import mx.jalriria.app.media.PlayMode;

public class SongsAdapter extends RecyclerView.Adapter<SongsAdapter.TopSongsHolder> {

    private List<Track> data           = new ArrayList<>();
    private Activity     sender;
    private Listener     listener;
    private boolean      isOptionMenu;

    /**
     * Compared by id during binding to choose the highlighted row; whether it is null also picks
     * which MediaBus call a row tap uses.
     */
    Track currentTrack;

    /**
     * Resolved once from the colorAccent resource in each constructor.
     */
    private int accentColor;
    private boolean isThumbEnabled;

    public SongsAdapter( Activity sender )
    {
        this.sender = sender;
        this.accentColor = ContextCompat.getColor(sender, R.color.colorAccent);
    }

    public SongsAdapter(
        Activity sender,
        Listener listener
    )
    {
        this.sender = sender;
        this.listener = listener;
        this.accentColor = ContextCompat.getColor(sender, R.color.colorAccent);
    }

    /**
     * Set the track that is highlighted as currently playing
     *
     * @param currentTrack the playing track
     */
    public void setCurrentTrack( final Track currentTrack )
    {
        // No notification is sent, so the highlight moves only when rows are bound again, for
        // example after setData or addItem.
        this.currentTrack = currentTrack;
    }

    public void setOptionMenu( boolean isOptionMenu )
    {
        this.isOptionMenu = isOptionMenu;
    }

    public void setData( final List<Track> data, final boolean isThumbEnabled )
    {
        if (data == null) return;
        // Copies into a new ArrayList so later additions and removals here leave the caller's list
        // unchanged; null input keeps both the old data and the old layout flag.
        this.data = new ArrayList<>(data);
        this.isThumbEnabled = isThumbEnabled;
        notifyDataSetChanged();
    }

    public void addItem( final Track track )
    {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.add(track);
        // Refreshes every row rather than notifying a single insertion.
        notifyDataSetChanged();
    }

    public void setListener( Listener listener )
    {
        this.listener = listener;
    }

    /** Get the tracks */
    public List<Track> getData()
    {
        return this.data;
    }

    @Override
    public int getItemViewType( int position )
    {
        // Every row gets the same type: 1 selects song_list_item and 0 selects top_tracks_item.
        // After setData changes the flag, rows are bound to holders of the other layout.
        return this.isThumbEnabled ? 1 : 0;
    }

    @Override
    public TopSongsHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        final LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        final View           root      = mInflater.inflate(viewType == 1
                                                              ? R.layout.song_list_item
                                                              : R.layout.top_tracks_item,
                                                           parent,
                                                           false);
        return new TopSongsHolder(root);
    }

    @Override
    public void onBindViewHolder( TopSongsHolder holder, final int position )
    {

        final Track track = data.get(position);
        holder.texts.get(0).setText(track.getName());
        holder.texts.get(1).setText(track.getArtistsName());
        holder.showOptionMenu(isOptionMenu);

        // Numbered rows show the 1-based position in the third text view, for example position 0
        // displays "1".
        if (!this.isThumbEnabled) {
            //noinspection ResourceType
            holder.texts.get(2).setText(String.valueOf(position + 1));
        } else {
            // loading image

            // load thumbnail
            if (track.getAlbumCover() != null) {
                final int size = Utils.convertDpToPixel(48);
                ThumbnailController.with(holder.thumbnail)
                                           .dimensPx(size, size)
                                           .uri(Uri.parse(track.getAlbumCover()))
                                           .loadPx();
            } else {
                // Clearing the URI keeps a recycled holder from showing an earlier track's cover.
                holder.thumbnail.setImageURI((Uri) null);
            }

            // The duration is written only when this layout has the optional summary view.
            if (holder.summary != null)
                // display duration
                holder.summary.setText(DateUtils.format(track.getDuration()));

        }


        // Matches by id, not by object equality, so another Track instance with the same id is
        // still highlighted; a current track with a null id highlights no row.
        if (currentTrack != null && currentTrack.id != null && currentTrack.id.equals(track.id)) {
            ButterKnife.apply(holder.texts, (view, index) -> view.setTextColor(accentColor));
            if (holder.playIndicator != null)
                holder.playIndicator.setVisibility(View.VISIBLE);

            if (holder.summary != null)
                holder.summary.setTextColor(accentColor);
        } else {
            // Non-playing rows are reset to white with the indicator hidden, because a recycled
            // holder may still carry the highlight of another track.
            ButterKnife.apply(holder.texts, (view, index) -> view.setTextColor(Color.WHITE));
            if (holder.playIndicator != null)
                holder.playIndicator.setVisibility(View.INVISIBLE);

            if (holder.summary != null)
                holder.summary.setTextColor(Color.WHITE);
        }
    }


    @Override
    public int getItemCount()
    {
        return data != null ? data.size() : 0;
    }


    /**
     * Remove a specific track from the list
     *
     * @param track {@link Track} object remove
     */
    public void removeItem( final Track track )
    {

        if (track == null) return;

        // indexOf and remove both rely on Track.equals, so the first equal track is removed and
        // its index is the one notified; a track not in the list changes nothing.
        Integer position = null;
        // by equals()
        if ((position = data.indexOf(track)) != -1) {
            data.remove(track);
            // notify removed from data source
            notifyItemRemoved(position);
        }
    }

    /**
     * Viewholder song
     */
    public class TopSongsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Every binding is nullable because the two layouts hold different subsets of these views.
         */
        @Nullable
        @BindViews({android.R.id.title, android.R.id.summary, R.id.track_number}) public List<TextView> texts;

        @Nullable
        @BindView(R.id.thumbnail) SimpleDraweeView thumbnail;

        // duration text
        @Nullable
        @BindView(R.id.playback) public TextView summary;

        @Nullable
        @BindView(R.id.options) public ImageButton options;

        @Nullable
        @BindView(R.id.indicator) public ImageView playIndicator;

        public TopSongsHolder( View itemView )
        {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // set self listener
            itemView.setOnClickListener(this);
        }

        @OnClick(R.id.options)
        void onOptionClicked()
        {
            int position = getAdapterPosition();
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no place
            // in the data, and the click is then dropped.
            if (position > -1) {
                final Track track = data.get(position);
                if (listener != null) listener.onOptionClicked(track);
            }
        }

        @Override
        public void onClick( View v )
        {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            final Track track = data.get(getAdapterPosition());
            // The listener hears the tap before playback starts, whether or not the track passes
            // the check below.
            if (listener != null) listener.onItemClicked(track, getAdapterPosition());

            try {
                // Playback starts at the tapped index of the whole list. Without a current track
                // playNormal is used; otherwise play is called with PlayMode.NORMAL and false. Any
                // exception, including one from checkTrack, shows a short toast instead.
                Preconditions.checkTrack(track);
                if (currentTrack == null)
                    MediaBus.playNormal(data, getAdapterPosition());
                else
                    MediaBus.play(data, getAdapterPosition(), PlayMode.NORMAL, false);
            } catch (Exception e) {
                Toast.makeText(sender, "This song is not available", Toast.LENGTH_SHORT).show();
            }
        }

        public void showOptionMenu( boolean isOption )
        {
            // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
            if (options != null)
                if (isOption)
                    options.setVisibility(View.VISIBLE);
                else
                    options.setVisibility(View.GONE);
        }
    }

    /** Callback listener to process item clicks */
    public interface Listener {
        /**
         * Option menu clicks
         *
         * @param track {@link Track}
         */
        void onOptionClicked( Track track );

        /**
         * Item clicks
         *
         * @param position     position of the clicked item
         * @param track clicked {@link Track}
         */
        void onItemClicked( Track track, int position );
    }
}
