/*
 * Shows Track items as rows with a thumbnail, title, artist and formatted duration, and opens a
 * YouTube player for a tapped row. setData replaces the list and refreshes every row.
 * onBindViewHolder and the click handler both index that same list by position.
 */
package mx.jalriria.app.features.video.musical;

import android.content.Context;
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
import mx.jalriria.app.features.player.YoutubePlayerActivity;
import mx.jalriria.app.utils.DateUtils;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class MusicalVideoAdapter extends BaseAdapter<Track, MusicalVideoAdapter.VideoHolder> {

  /**
   * Starts as an empty list, so getItemCount is 0 before setData; setData stores the caller's list
   * itself, not a copy.
   */
  private List<Track> data = Collections.emptyList();

  @Override public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View root = inflater.inflate(R.layout.item_musical, parent, false);
    return new VideoHolder(root);
  }

  @Override public void onBindViewHolder(VideoHolder holder, int position) {
    Track track = data.get(position);

    // The thumbnail is requested as a square of 75dp converted to pixels for the current screen.
    int size = Utils.convertDpToPixel(75.0F);

    holder.title.setText(track.getName());
    holder.timings.setText(DateUtils.format(track.getDuration()));
    holder.artist.setText(track.getArtistsName());
    ThumbnailController.with(holder.thumbnail).dimensPx(size, size)
        .uri(Strings.getYoutubeThumbnail(track.youtubeId))
        .loadPx();
  }

  @Override public int getItemCount() {
    return data.size();
  }

  public void setData(ArrayList<Track> musicalVideos) {
    this.data = musicalVideos;
    // notifyDataSetChanged redraws all rows, since the old and new lists are not compared.
    notifyDataSetChanged();
  }

  /**
   * Inner rather than static, so onClick reads the adapter's current data at tap time.
   */
  public class VideoHolder extends BaseHolder<Track> implements View.OnClickListener {

    @BindView(R.id.thumbnail) SimpleDraweeView thumbnail;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.artist) TextView artist;
    @BindView(R.id.sub_title) TextView timings;

    public VideoHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
      int position = getAdapterPosition();
      // getAdapterPosition returns NO_POSITION while the holder is detached or its position is
      // pending after a data change; skipping in that case avoids data.get(-1).
      if (position != RecyclerView.NO_POSITION) {
        Track track = data.get(position);
        Context context = itemView.getContext();
        context.startActivity(YoutubePlayerActivity.getIntent(context, track.getYoutubeId()));
      }
    }
  }
}
