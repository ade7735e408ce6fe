/*
 * Shows a list of tunes as rows with a thumbnail, a name and an artist, and opens a tapped tune
 * through the Navigator. setData swaps in a new list and redraws every row, and onBindViewHolder
 * fills a row from the tune at its position. Each row's click handler reads the same list at the
 * holder's current adapter position.
 */
package mx.jalriria.app.common.adapters;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Tune;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class TunezAdapter extends RecyclerView.Adapter<TunezAdapter.TrackHolder> {

  /**
   * Starts as an empty list, so getItemCount returns 0 until setData is called.
   */
  private List<Tune> data = Collections.emptyList();

  private final Navigator navigator;

  public TunezAdapter(Navigator navigator) {
    this.navigator = navigator;
  }

  @Override
  public TrackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()
      ).inflate(R.layout.item_song_with_thumbnail, parent, false);
    return new TrackHolder(view);
  }

  @Override
  public void onBindViewHolder(TrackHolder holder, int position) {
    Tune tune = data.get(position);
    // The thumbnail is requested as a 120 dp square, converted to pixels for this screen.
    int px = UIUtils.dpToPx(120);

    holder.title.setText(tune.getName());
    holder.subTitle.setText(tune.getArtist());

    ThumbnailController.with(holder.thumbnail)
        .dimensPx(px, px)
        .uri(Uri.parse((tune.getThumb())))
        .loadPx();
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  public void setData(List<Tune> data) {
    // A null list is ignored, and the current rows stay on screen.
    if (data == null) return;
    this.data = data;
    notifyDataSetChanged();
  }

  public class TrackHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.thumbnail) SimpleDraweeView thumbnail;
    @BindView(android.R.id.title) TextView title;
    @BindView(R.id.sub_title) TextView subTitle;

    public TrackHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      // A click is dropped when the holder has no current place in the list, for example right
      // after setData and before the next layout pass.
      if (data != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
        navigator.openTune(data.get(getAdapterPosition()));
      }
    }
  }
}
