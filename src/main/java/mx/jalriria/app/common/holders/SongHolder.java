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
 * Row with a thumbnail and up to two texts (title, summary), shared by song and artist lists. A
 * row tap reports the adapter position to onItemClick; the options button, when the layout has
 * one, reports to onOptionsClick and is hidden when there is no such listener.
 */
public class SongHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.thumbnail) public SimpleDraweeView thumbnail;
    @Nullable @BindViews({android.R.id.title, android.R.id.summary}) public List<TextView> texts;
    @Nullable @BindView(R.id.options) public View options;

    public SongHolder(View itemView, @Nullable ItemListener.OnItemClick onItemClick,
                      @Nullable ItemListener.OnOptionsClick onOptionsClick) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (onItemClick != null && position != RecyclerView.NO_POSITION) {
                onItemClick.onClick(position);
            }
        });

        if (options != null) {
            if (onOptionsClick == null) {
                options.setVisibility(View.GONE);
            } else {
                options.setOnClickListener(v -> {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        onOptionsClick.onOverflowClick(position);
                    }
                });
            }
        }
    }
}
