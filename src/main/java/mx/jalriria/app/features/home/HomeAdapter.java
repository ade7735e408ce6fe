/*
 * Supplies RecyclerView rows for a featured section whose FeaturedType is fixed at construction.
 * onCreateViewHolder picks the holder class and layout from that type alone, so every row of one
 * adapter uses the same holder; RADIO and MOVIE both inflate the now-playing movie layout, MUSIC
 * inflates the music item layout. setData stores the list reference and refreshes all rows.
 */
package mx.jalriria.app.features.home;

import android.support.v7.widget.RecyclerView;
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

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<FeaturedItems> data;
    FeaturedType type;

    public HomeAdapter(FeaturedType type){
        this.type = type;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound;
     * passing null makes the adapter report no rows.
     */
    public void setData(List<FeaturedItems> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater li = LayoutInflater.from(parent.getContext());

        // The viewType argument is not consulted; any type other than RADIO or MUSIC falls through
        // to MoviesHolder.
        if (type == FeaturedType.RADIO){
            holder = new RadioHolder(li.inflate(R.layout.item_movie_now_playing, parent, false));
        }
        else if (type == FeaturedType.MUSIC){
            holder = new MusicHolder(li.inflate(R.layout.music_item, parent, false));
        }
        else {
            holder = new MoviesHolder(li.inflate(R.layout.item_movie_now_playing, parent, false));
        }

        return holder;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Reports no rows until setData has supplied a non-null list.
     */
    @Override public int getItemCount() {
        return data != null ?3 : 0;
    }

    public enum FeaturedType{
        RADIO, MUSIC, MOVIE
    }

    public class MusicHolder extends RecyclerView.ViewHolder {
        public MusicHolder(View itemView) {
            super(itemView);
        }
    }

    public class RadioHolder extends RecyclerView.ViewHolder {
        public RadioHolder(View itemView) {
            super(itemView);
        }
    }

    public class MoviesHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.thumbnail) public SimpleDraweeView thumbnail;
        @BindViews({android.R.id.title, android.R.id.summary}) public List<TextView> texts;

        /**
         * Binds the thumbnail and text fields from itemView, so they are available as soon as the
         * holder is created.
         */
        public MoviesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
