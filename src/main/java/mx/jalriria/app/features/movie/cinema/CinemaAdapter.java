/*
 * Shows a list of Cinema items, one row per cinema, and opens a details screen when a row is
 * tapped. onCreateViewHolder inflates the item layout into a CinemaHolder, and bindData fills the
 * name, address and distance text. The click listener reads the tapped item from the adapter's
 * dataSource by its current position and starts CinemaDetailsActivity with it.
 */
package mx.jalriria.app.features.movie.cinema;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.BaseAdapter;
import mx.jalriria.app.common.holders.BaseHolder;
import mx.jalriria.app.common.views.FontTextView;
import mx.jalriria.app.data.models.Cinema;
import mx.jalriria.app.utils.Strings;

public class CinemaAdapter extends BaseAdapter<Cinema, CinemaAdapter.CinemaHolder> {

    @Override
    public CinemaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        // attachToRoot is false, so the RecyclerView, not the inflater, adds the row to the
        // parent.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_cinema, parent, false);
        return new CinemaHolder(itemView);
    }

    public class CinemaHolder extends BaseHolder<Cinema> {

        @BindView(R.id.cinema_name)
        FontTextView cinemaName;
        @BindView(R.id.address)
        FontTextView address;
        @BindView(R.id.distance)
        FontTextView distance;

        public CinemaHolder (final View view) {
            super(view);
            final Context ctx = view.getContext();
            // The listener is set once per holder and reads the position on each click, so a
            // recycled holder opens the cinema at its current position rather than the one it was
            // created for.
            view.setOnClickListener(v -> {
                final int adapterPosition = getAdapterPosition();
                // NO_POSITION is reported while the item is being removed or a layout is pending,
                // and skipping it avoids indexing dataSource with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    Cinema cinema = dataSource.get(adapterPosition);
                    ctx.startActivity(CinemaDetailsActivity.getIntent(ctx, cinema));
                }
            });
        }

        @Override
        public void bindData(Cinema cinema) {
            Context context = itemView.getContext();

            //Set title
            cinemaName.setText(Strings.valueOrDefault(cinema.name, ""));

            address.setText(Strings.valueOrDefault(cinema.address, ""));

            distance.setText(Strings.valueOrDefault(cinema.distance_text, ""));
        }
    }
}
