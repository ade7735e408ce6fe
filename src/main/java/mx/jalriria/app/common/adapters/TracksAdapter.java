/*
 * Shows tracks as thumbnail rows with name and artists, capped at ten when setLimit(true) is set.
 * In YouTube mode each row's image comes from the track's YouTube id with a movie placeholder, and
 * a tap opens YoutubePlayerActivity for that id. Otherwise a tap plays the list from that row
 * through MediaBus.
 */
package mx.jalriria.app.common.adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.features.player.YoutubePlayerActivity;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import org.jetbrains.annotations.NotNull;

public class TracksAdapter extends RecyclerView.Adapter<TracksAdapter.TrackHolder> {

    private List<Track> data = Collections.emptyList();

    private boolean isLimit;
    /**
     * Read both during binding and on tap, so it has to be set before rows are bound for the image
     * and the tap action to match.
     */
    private boolean isYouTube;

    public void setLimit( boolean isLimit )
    {
        this.isLimit = isLimit;
    }

    public void setYouTube( boolean isYouTube )
    {
        this.isYouTube = isYouTube;
    }

    @Override
    public TrackHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_song_with_thumbnail, parent, false);
        return new TrackHolder(view);
    }

    @Override
    public void onBindViewHolder( @NotNull TrackHolder holder, int position )
    {
        final Track data = this.data.get(position);

        // loading image
        final int size = UIUtils.dpToPx(120);
        holder.title.setText(data.getName());
        holder.subTitle.setText(data.getArtistsName());

        // The album cover, or Uri.EMPTY when it is missing, is the default image; YouTube mode
        // replaces it entirely, so the cover is not used there.
        Uri artUri = data.getAlbumCover() == null ? Uri.EMPTY : Uri.parse(data.getAlbumCover());
        if (isYouTube) {
            artUri = Strings.getYoutubeThumbnail(data.youtubeId);

            // The placeholder is set on the view's existing hierarchy and shown with center crop
            // until the thumbnail loads; only YouTube-mode binding sets it.
            GenericDraweeHierarchy hierarchy = holder.thumbnail.getHierarchy();
            hierarchy.setPlaceholderImage(R.drawable.placeholder_movie, ScalingUtils.ScaleType.CENTER_CROP);
            holder.thumbnail.setHierarchy(hierarchy);
        }
        ThumbnailController.with(holder.thumbnail).dimensPx(size, size).uri(artUri).loadPx();
    }

    @Override
    public int getItemCount()
    {
        // For example, 14 tracks with the limit on give 10 rows, and without it all 14.
        return isLimit ? Math.min(data.size(), 10) : data.size();
    }

    public void setData( final List<Track> data )
    {
        // Null is ignored; otherwise the list is kept by reference and every row is refreshed.
        if (data == null) return;
        this.data = data;
        notifyDataSetChanged();
    }

    public class TrackHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.thumbnail)
        SimpleDraweeView thumbnail;

        @BindView(android.R.id.title)
        TextView title;

        @BindView(R.id.sub_title)
        TextView subTitle;

        public TrackHolder( View view )
        {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick( View view )
        {
            final int adapterPosition = getAdapterPosition();
            final Context context = view.getContext();
            // Taps are skipped while the row has no adapter position.
            if (data != null && adapterPosition != RecyclerView.NO_POSITION) {
                if (isYouTube) {
                    context.startActivity(YoutubePlayerActivity.getIntent(context, data.get(adapterPosition)
                                                                                       .getYoutubeId()));
                } else {
                    // Plays the whole list starting at the tapped row, reading the adapter
                    // position again.
                    MediaBus.playNormal(data, getAdapterPosition());
                }
            }
        }
    }

}
