/*
 * Shows stored tracks as list rows. Each row has a name, artists, cover thumbnail, duration and a
 * coloured download-status badge. Every click handler gets the row's adapter position and reads
 * the track from the inherited dataSource at that index. Row taps and option taps go to the
 * optional Listener. Tapping the badge shows the track's notes through sender, but only while the
 * badge reads the failed label.
 */
package mx.jalriria.app.features.offline.songs;

import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.BaseAdapter;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.holders.BaseHolder;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.utils.DateUtils;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class MySongsAdapter extends BaseAdapter<Track, MySongsAdapter.SongsHolder> {
    /**
     * Both callbacks are optional. The holder checks listener for null before each call.
     */
    public interface Listener {
        void onItemClicked(Track track, int index);

        void onOptionClicked(Track track);
    }

    private Listener listener;
    /**
     * Used to show a failed track's notes when its badge is tapped.
     */
    private BaseActivity sender;

    public MySongsAdapter(BaseActivity sender) {
        this.sender = sender;
    }

    public MySongsAdapter(BaseActivity sender, Listener listener) {
        this.sender = sender;
        this.listener = listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public SongsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_songs, parent, false);
        return new SongsHolder(view);
    }

    /**
     * This is an inner (non-static) class, so it can read the enclosing adapter's listener and
     * sender.
     */
    class SongsHolder extends BaseHolder<Track> {
        @BindView(R.id.thumbnail) SimpleDraweeView thumbnail;
        @BindViews({android.R.id.title, android.R.id.summary}) List<TextView> texts;
        @BindViews({R.id.playback, R.id.offline}) public List<TextView> summary;

        @BindColor(R.color.colorAccent) int yellow;
        @BindColor(R.color.red) int red;
        @BindColor(R.color.green) int green;

        public SongsHolder(View view) {
            super(view);
        }

        @Override
        public void bindEvent() {
            itemView.setOnClickListener(v -> {
                // getAdapterPosition returns -1 while the holder is not tied to a position, for
                // example during a pending update. The check ignores such clicks.
                int index = getAdapterPosition();
                if (index > -1) {
                    Track track = dataSource.get(index);
                    if (MySongsAdapter.this.listener != null) {
                        MySongsAdapter.this.listener.onItemClicked(track, getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public void bindData(Track data) {
            texts.get(0).setText(data.getName());
            texts.get(1).setText(data.getArtistsName());

            // With no cover the thumbnail is cleared, so a reused row drops the image it last
            // showed.
            if (data.getAlbumCover() != null) {
                // The thumbnail is requested as a 48 dp square converted to pixels.
                int thumbSize = Utils.convertDpToPixel(48.0F);
                ThumbnailController.with(thumbnail)
                        .dimensPx(thumbSize, thumbSize)
                        .uri(Uri.parse(data.getAlbumCover()))
                        .loadPx();
            } else {
                thumbnail.setImageURI((Uri) null);
            }

            summary.get(0).setText(DateUtils.format(data.getDuration()));
            TextView tv = summary.get(1);
            // The badge background must be a GradientDrawable, or this cast throws.
            GradientDrawable background = (GradientDrawable) tv.getBackground();
            // Pending, none and downloading share the yellow "pending" label. Offline is green and
            // failed is red. Any other status leaves the text and tint from the row's previous
            // binding.
            switch (data.status) {
                case Track.STATUS_NONE:
                case Track.STATUS_PENDING:
                case Track.STATUS_DOWNLOADING:
                    tv.setText(R.string.pending);
                    background.setColorFilter(yellow, PorterDuff.Mode.SRC_ATOP);
                    break;
                case Track.STATUS_OFFLINE:
                    tv.setText(R.string.offline);
                    background.setColorFilter(green, PorterDuff.Mode.SRC_ATOP);
                    break;
                case Track.STATUS_FAILED:
                    tv.setText(R.string.failed);
                    background.setColorFilter(red, PorterDuff.Mode.SRC_ATOP);
                    break;
            }
            tv.setBackground(background);
        }

        @OnClick(R.id.offline)
        void onStatusClicked() {
            // The state is taken from the badge's displayed text, not from data.status. A row
            // shows notes only when its label equals the failed string.
            String message = itemView.getContext().getString(R.string.failed);
            int index = getAdapterPosition();
            if (index > -1 && summary.get(1).getText().equals(message)) {
                Track track = dataSource.get(index);
                sender.showMessage(track.notes);
            }
        }

        @OnClick(R.id.btn_options)
        void onOptionClicked() {
            int index = getAdapterPosition();
            if (index > -1) {
                Track track = dataSource.get(index);
                if (MySongsAdapter.this.listener != null) {
                    MySongsAdapter.this.listener.onOptionClicked(track);
                }
            }
        }
    }
}
