/*
 * Shows a list of videos as RecyclerView rows, each with a thumbnail, a title and the comedians'
 * names. The list comes only from setData, which swaps in the whole list and redraws every row;
 * until then the adapter has zero items. Each row holder keeps its own views and, on tap, opens
 * the YouTube player screen for the video at its current position.
 */
package mx.jalriria.app.features.video.comedy;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.BaseAdapter;
import mx.jalriria.app.common.holders.BaseHolder;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.models.Video;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class ComedyVideoAdapter extends BaseAdapter<Track, ComedyVideoAdapter.VideoHolder> {

    private List<Video> data = Collections.emptyList();

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comedy_video, parent, false);
        return new VideoHolder(v);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        Video video = data.get(position);

        // The thumbnail is requested at 100 by 80 dp, converted to pixels for the current screen
        // density before loading.
        int size = 100;
        int timeHeight = 80;
        int sizePixel = Utils.convertDpToPixel(size);
        int timesPixel = Utils.convertDpToPixel(timeHeight);

        holder.title.setText(video.title);
        // The sub-title view is hidden on every bind, so rows never show timings.
        holder.timings.setVisibility(View.GONE);
        holder.artist.setText(Strings.listToString(video.comedianNames));

        ThumbnailController.with(holder.thumbnail)
                .dimensPx(sizePixel, timesPixel)
                .uri(Uri.parse(video.thumbnail))
                .loadPx();

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The list is stored by reference, so later changes to it appear once the adapter redraws.
     */
    public void setData(ArrayList<Video> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class VideoHolder extends BaseHolder<Track> implements View.OnClickListener {

        @BindView(R.id.thumbnail)
        SimpleDraweeView thumbnail;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.artist)
        TextView artist;
        @BindView(R.id.sub_title)
        TextView timings;

        public VideoHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while the row is being removed or laid out
            // again; the tap is then ignored rather than reading the list at -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Video video = data.get(position);
            Context context = itemView.getContext();
            context.startActivity(YoutubeForComedyActivity.getIntent(context, video));
        }
    }
}
