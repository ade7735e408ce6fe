/*
 * Turns a list of Genre objects into tappable title tiles, with each tile's size fixed when it is
 * created, according to the small flag. Taps go through an AdapterView.OnItemClickListener, so the
 * receiver gets the familiar click signature and looks up the genre through getData at the
 * reported position.
 */
package mx.jalriria.app.features.music;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Genre;

/**
 * Genre tiles. Small tiles have a fixed size for a horizontal strip; normal tiles fill their grid
 * column. A tap reports the tile's position to the listener, with a null parent.
 */
public class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.GenreHolder> {

    private final AdapterView.OnItemClickListener listener;
    /**
     * Not final: setData swaps the reference, and getData returns this same list, so the position
     * from a tap indexes what is on screen.
     */
    private List<Genre> data = new ArrayList<>();
    private boolean small;

    public GenreAdapter(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect for tiles created afterwards, so it is set before the adapter is attached.
     */
    public void setSmall(boolean small) {
        this.small = small;
    }

    public void setData(List<Genre> data) {
        // Null becomes an empty list, so getItemCount returns 0 instead of failing; a non-null
        // list is kept as given, not copied.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<Genre> getData() {
        return data;
    }

    @Override
    public GenreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false);
        if (small) {
            // Replaces the inflated layout's width and height with the small dimensions; when
            // small is false, the layout's own sizes stay.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = parent.getResources().getDimensionPixelSize(R.dimen.genre_item_small_width);
            params.height = parent.getResources().getDimensionPixelSize(R.dimen.genre_item_small_height);
        }
        return new GenreHolder(view);
    }

    @Override
    public void onBindViewHolder(GenreHolder holder, int position) {
        holder.title.setText(data.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class GenreHolder extends RecyclerView.ViewHolder {

        final TextView title;

        GenreHolder(View view) {
            super(view);
            title = view.findViewById(android.R.id.title);
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Without stable ids, getItemId here gives RecyclerView.NO_ID, so listeners
                    // should rely on position alone.
                    listener.onItemClick(null, v, position, getItemId());
                }
            });
        }
    }
}
