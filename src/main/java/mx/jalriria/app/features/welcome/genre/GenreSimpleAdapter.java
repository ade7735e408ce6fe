/*
 * Shows a list of genres whose selection flag is stored on each Genre in dataSource, so the
 * selection survives rebinding and is read back by scanning that list. Each holder shows a genre's
 * name and a selected marker. Tapping a row toggles it through selectItem, which refreshes only
 * that row. selectAll changes every genre and refreshes the whole list.
 */
package mx.jalriria.app.features.welcome.genre;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import hugo.weaving.DebugLog;

import java.util.ArrayList;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.BaseAdapter;
import mx.jalriria.app.common.holders.BaseHolder;
import mx.jalriria.app.common.views.FontTextView;
import mx.jalriria.app.data.models.Genre;

public class GenreSimpleAdapter extends BaseAdapter<Genre, GenreSimpleAdapter.GenreHolder> {

    @Override
    public GenreHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new GenreHolder(inflater
                .inflate(R.layout.item_genre_simple, parent, false));
    }

    public ArrayList<Genre> getSelectedGenres() {
        ArrayList<Genre> genres = new ArrayList<>();
        for (Genre genre : dataSource) {
            if (genre.isSelected()) {
                genres.add(genre);
            }
        }
        return genres;
    }

    public void selectAll(boolean selected) {
        for (Genre genre : dataSource) {
            genre.setSelected(selected);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns true for an empty list, because the loop never finds an unselected genre.
     */
    public boolean isSelectAll() {
        boolean selected = true;
        for (Genre genre : dataSource) {
            if (!genre.isSelected()) {
                selected = false;
                break;
            }
        }
        return selected;
    }

    @DebugLog
    public void selectItem(int position) {
        Genre genre = getItem(position);
        genre.setSelected(!genre.isSelected());
        notifyItemChanged(position);
    }

    public class GenreHolder extends BaseHolder<Genre> {

        @BindView(R.id.title) FontTextView title;
        @BindView(R.id.indicator) ImageView indicator;

        public GenreHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Genre genre) {
            title.setText(genre.getName());
            // INVISIBLE rather than GONE keeps the marker's space, so the row's layout doesn't
            // shift when it is toggled.
            indicator.setVisibility(genre.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void bindEvent() {
            itemView.setOnClickListener(v -> {
                // The position is NO_POSITION after the item is removed or while a full data
                // change is pending. Passing that value to selectItem would look up an item that
                // isn't there.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    selectItem(getAdapterPosition());
                }
            });
        }

    }

}
