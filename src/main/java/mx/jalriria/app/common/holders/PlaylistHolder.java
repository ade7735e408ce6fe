/*
 * Holds one playlist row's views and turns taps into adapter positions: the row reports to
 * onItemClick and the options view, when the layout has one, reports to onOptionsClick, while
 * showOptionMenu decides on each bind whether that button can be seen at all.
 */
package mx.jalriria.app.common.holders;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.utils.callbacks.ItemListener;

/**
 * Playlist row: cover thumbnail, texts (name, song count) and an options button that
 * showOptionMenu shows only for the user's own playlists.
 */
public class PlaylistHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.thumbnail) public SimpleDraweeView thumbnail;
    @BindViews({android.R.id.title, android.R.id.summary}) public List<TextView> texts;
    @Nullable @BindView(R.id.options) public View options;

    public PlaylistHolder(View itemView, @Nullable ItemListener.OnItemClick onItemClick,
                          @Nullable ItemListener.OnOptionsClick onOptionsClick) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(v -> {
            // The position is read at tap time, not at construction, because the holder is reused
            // for other items; NO_POSITION means the item was removed or the list is awaiting
            // layout, so the tap is dropped.
            int position = getAdapterPosition();
            if (onItemClick != null && position != RecyclerView.NO_POSITION) {
                onItemClick.onClick(position);
            }
        });

        if (options != null) {
            options.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (onOptionsClick != null && position != RecyclerView.NO_POSITION) {
                    onOptionsClick.onOverflowClick(position);
                }
            });
        }
    }

    public void showOptionMenu(boolean show) {
        if (options != null) {
            // GONE rather than INVISIBLE, so the hidden button takes no room in the row.
            options.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
