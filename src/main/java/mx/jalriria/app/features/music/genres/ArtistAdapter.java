/*
 * Backs a genre's artist list: each row shows the artist name and, when there is one, a thumbnail,
 * and a tap opens that artist through Navigator. A lazily built ArtistsFilter searches by name and
 * sends its matches back through setData, so the one data field holds whichever rows are on
 * screen, loaded or filtered.
 */
package mx.jalriria.app.features.music.genres;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.Collections;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.common.holders.SongHolder;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.callbacks.ItemListener;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class ArtistAdapter extends RecyclerView.Adapter<SongHolder> implements ItemListener.OnItemClick, Filterable{
    private Navigator navigator;
    /**
     * Starts as an empty list so the adapter can be attached before any data arrives; setData may
     * later store null, which getItemCount treats as zero rows.
     */
    private List<Artist> data;
    private int thumbnailSize;
    private ArtistsFilter artistsFilter;

    public ArtistAdapter(Navigator navigator){
        this.navigator = navigator;
        data = Collections.emptyList();
        // Computed once as 48dp in pixels and reused as both thumbnail width and height.
        thumbnailSize = Utils.convertDpToPixel(48);
    }

    public void setData(List<Artist> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public SongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter itself is passed as the holder's listener, where SongListAdapter passes a
        // lambda.
        return new SongHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artist, parent, false), this, null);
    }

    @Override
    public void onBindViewHolder(SongHolder holder, int position) {
        Artist artist = data.get(position);
        holder.texts.get(0).setText(artist.getName());
        // A null or empty thumbnail resets the image with a null URI, so a recycled row doesn't
        // keep the previous artist's picture.
        if(!TextUtils.isEmpty(artist.getThumbnail()))
            ThumbnailController.with(holder.thumbnail)
                    .dimensPx(thumbnailSize, thumbnailSize).uri(Uri.parse(artist.getThumbnail())).loadPx();
        else
            holder.thumbnail.setImageURI((Uri) null);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onClick(int position) {
        // Indexes the list currently shown, which after a search is the filtered one, so the
        // position matches the row on screen.
        navigator.openArtist(data.get(position));
    }

    @Override
    public Filter getFilter() {
        // Created once on first use; it keeps the list that data held at that moment as the source
        // for every later search.
        if(artistsFilter == null)
            artistsFilter = new ArtistsFilter(this, data);
        return artistsFilter;
    }
}
