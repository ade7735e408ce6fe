/*
 * Lists artists in a RecyclerView; each row shows a name, a song count and a square thumbnail.
 * Rows reuse SongHolder with this adapter as the click listener, and tapping a row opens
 * ArtistOfflineActivity with that artist.
 */
package mx.jalriria.app.features.offline.artist;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.common.holders.SongHolder;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.callbacks.ItemListener;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import org.parceler.Parcels;

public class MyArtistAdapter extends RecyclerView.Adapter<SongHolder> implements ItemListener.OnItemClick {
    /**
     * Null until setData is called; getItemCount reports 0 while it is null.
     */
    List<Artist> data;
    private Activity sender;
    private int width = Utils.convertDpToPixel(48);

    public MyArtistAdapter(Activity sender) {
        this.sender = sender;
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void setData(List<Artist> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override public SongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.my_artist_item, parent, false);
        // Passing this as the listener makes row taps reach onClick with the row position.
        return new SongHolder(view, this, null);
    }

    @Override public void onBindViewHolder(SongHolder holder, int position) {
        final Resources resources = sender.getResources();
        Artist artist = data.get(position);

        holder.texts.get(0).setText(artist.getName());
        // Strings.format receives both the song_count plural and the no_songs string, together
        // with the track count.
        holder.texts.get(1).setText(Strings.format(resources,
                R.plurals.song_count,
                R.string.no_songs,
                artist.getTrackCount()));

        String thumbnail = artist.getThumbnail();
        // A null or empty thumbnail clears the image, so a recycled row does not keep the previous
        // artist's picture.
        if (!TextUtils.isEmpty(thumbnail)) {
            //Images
            ThumbnailController.with(holder.thumbnail)
                    .dimensPx(width, width) //
                    .uri(Uri.parse(thumbnail))
                    .loadPx();
        } else {
            holder.thumbnail.setImageURI((Uri) null);
        }
    }

    @Override public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * The artist is wrapped with Parceler so that ArtistOfflineActivity can unwrap it from
     * ARG_ARTIST_OBJ.
     */
    @Override public void onClick(final int position) {
      final Intent intent = new Intent(sender, ArtistOfflineActivity.class);
      intent.putExtra(ArtistOfflineActivity.ARG_ARTIST_OBJ, Parcels.wrap(data.get(position)));
      sender.startActivity(intent);
    }
}
