/*
 * Holds a row with one title view and reports each tap on the row to onItemClick as the item's
 * current adapter position.
 */
package mx.jalriria.app.common.holders;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mx.jalriria.app.utils.callbacks.ItemListener;

/**
 * A row holding only a title; a tap reports the adapter position to onItemClick.
 */
public class TextHolder extends RecyclerView.ViewHolder {

    @BindView(android.R.id.title) public TextView title;

    public TextHolder(View itemView, @Nullable ItemListener.OnItemClick onItemClick) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            // A tap is dropped when no listener was given or the item has no position, such as
            // right after its removal.
            if (onItemClick != null && position != RecyclerView.NO_POSITION) {
                onItemClick.onClick(position);
            }
        });
    }
}
