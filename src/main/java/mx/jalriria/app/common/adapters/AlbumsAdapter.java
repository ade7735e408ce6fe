/*
 * Feeds a list of albums into a RecyclerView: setData replaces the list and redraws,
 * onCreateViewHolder inflates an album row, and onBindViewHolder fills in its title, track count,
 * year and cover. Rows whose album has no name are blanked and ignore taps. Named rows open the
 * album through the navigator, which picks the local screen when the adapter was built in offline
 * mode. The list and the offline flag are shared between binding and the holders' click handler.
 */
package mx.jalriria.app.common.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class  AlbumsAdapter extends RecyclerView.Adapter<AlbumsAdapter.AlbumHolder> {
    private Activity          sender;
    private List<Album>       data;
    /**
     * Only the three-argument constructor sets this flag, and it decides which navigator call a
     * tap makes.
     */
    private boolean isOffline = false;
    private Navigator navigator;

    public AlbumsAdapter(Activity sender, Navigator navigator) {
        this.sender = sender;
        this.navigator = navigator;
    }

    public AlbumsAdapter(Activity sender, Navigator navigator, boolean isOffline) {
        this.sender = sender;
        this.isOffline = isOffline;
        this.navigator = navigator;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show only after another
     * setData or notify call.
     */
    public void setData(List<Album> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public AlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new AlbumHolder(inflater.inflate(R.layout.album_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AlbumHolder holder, int position) {
        Album album = data.get(position);
        Resources res = sender.getResources();

        // A null or empty name marks a placeholder row; the else branch clears every view so a
        // recycled holder shows nothing from an earlier album.
        if (album.getName() != null && album.getName().length() > 0) {
            holder.texts.get(0).setText(album.getName());
            holder.texts.get(1)
                .setText(Strings.format(res, R.plurals.song_count, R.string.no_songs,
                    album.getTrackCount()));
            if (TextUtils.isEmpty(album.getReleasedAt())) {
                holder.texts.get(2).setVisibility(View.GONE);
            } else {
                holder.texts.get(2).setVisibility(View.VISIBLE);
                // Shows only the first four characters of the release string, taken as the year.
                holder.texts.get(2).setText(album.getReleasedAt().substring(0, 4));
            }

            // The cover is requested at 178 by 148 dp, converted to pixels for the loader.
            int thumbWidth  = Utils.convertDpToPixel(178);
            int thumbHeight = Utils.convertDpToPixel(148);

            if (album.getCover() != null) {
                ThumbnailController.with(holder.thumbnail)
                    .dimensPx(thumbWidth, thumbHeight)
                    .uri(Uri.parse(album.getCover()))
                    .loadPx();
            } else {
                // Clearing the image stops a recycled row from keeping a previous cover.
                holder.thumbnail.setImageURI((Uri) null);
            }
        } else {
            holder.texts.get(0).setText("");
            holder.texts.get(1).setText("");
            holder.texts.get(2).setVisibility(View.GONE);
            holder.thumbnail.setImageURI((Uri) null);
        }
    }

    @Override
    public int getItemCount() {
        return (data != null) ? data.size() : 0;
    }

    public class AlbumHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindViews({ android.R.id.title, android.R.id.summary, R.id.year })
        public List<TextView> texts;
        @BindView(R.id.thumbnail) SimpleDraweeView thumbnail;

        public AlbumHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Uses the holder's current layout position to pick the album from the shared list at
            // the moment of the tap.
            Album a = data.get(getLayoutPosition());
            if (a.getName() != null && a.getName().length() > 0) {
                if (isOffline) {
                    navigator.openAlbumsLocal(a);
                } else {
                    navigator.openAlbum(a);
                }
            }
        }
    }
}
