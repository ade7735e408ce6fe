/*
 * Lists the cinemas showing a movie. Each row shows the cinema name, address, showtimes and
 * distance, and tapping the distance opens a map route from formatted_location to the cinema
 * address. The activity and location are fixed at construction, while setData() replaces the rows
 * and refreshes them all.
 */
package mx.jalriria.app.features.movie;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Shows;
import mx.jalriria.app.features.movie.details.NowShowingTimeLayout;

public class TimingsAdapter extends RecyclerView.Adapter<TimingsAdapter.ShowingAtHolder> {

    Activity sender;
    String formatted_location;

    public TimingsAdapter(Activity sender, String formatted_location) {
        this.sender = sender;
        this.formatted_location = formatted_location;
    }

    /**
     * Null until setData() is called; getItemCount() then reports zero, so no rows are bound.
     */
    private List<Shows> data;

    @Override
    public ShowingAtHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.showing_at_item, parent, false);
        return new ShowingAtHolder(v);
    }

    public void setData(List<Shows> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ShowingAtHolder holder, int position) {
        final Shows shows = data.get(position);
        // Indices follow the @BindViews order: 0 is the name, 1 the address, 2 the distance.
        holder.texts.get(0).setText(shows.getName());
        holder.texts.get(1).setText(shows.getAddress());
        holder.timings.setData(shows.getHours());
        holder.texts.get(2).setText(shows.distance_text);
        // Opens directions from the user's location to the cinema
        holder.texts.get(2).setOnClickListener(view -> {
            // Both addresses are percent-encoded before formatting so spaces and commas cannot
            // break the query; Locale.ENGLISH keeps the formatting independent of the device
            // locale.
            String mapUrl = "http://maps.google.com/maps?saddr=%s&daddr=%s";
            sender.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(String.format(Locale.ENGLISH, mapUrl, Uri.encode(formatted_location),
                            Uri.encode(shows.getAddress())))));
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    class ShowingAtHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sub_title)
        NowShowingTimeLayout timings;

        @BindViews({R.id.cinema_name, R.id.cinema_adress, R.id.distance})
        List<TextView> texts;

        /**
         * Binding in the constructor means each holder looks up its views once, when
         * onCreateViewHolder inflates a row.
         */
        public ShowingAtHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
