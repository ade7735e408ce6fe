/*
 * Shows a numbered list of radio tracks. Each row tap or delete-button tap is passed to a Listener
 * together with the Track at that row. setData replaces the whole list and redraws it, while
 * deleteItem removes one track with a removal notification. Holders look up their Track in the
 * adapter's data by adapter position, so the list must stay in step with what is on screen.
 */
package mx.jalriria.app.features.radio;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Track;

public class RadioMusicAdapter extends RecyclerView.Adapter<RadioMusicAdapter.TopSongsHolder> {

  /**
   * Starts as an empty list so that counting and binding work before setData is called. deleteItem
   * removes from whatever list setData was given, so that list must support remove.
   */
  private List<Track> data = Collections.emptyList();
  private Listener listener;
  private Activity sender;

  public RadioMusicAdapter(Activity sender, Listener listener) {
    this.listener = listener;
    this.sender=sender;
  }

  public void setData(List<Track> data) {
    // The caller's list is stored as is and shared, not copied.
    this.data = data;
    notifyDataSetChanged();
  }

  public void deleteItem(Track track){
    // indexOf matches by the Track's equals and finds only the first match. A track that is not in
    // the list is ignored.
    int position=data.indexOf(track);
    if(position!=-1) {
      data.remove(position);
      // Sends only a removal notification, not a full data-changed notification, so observers that
      // watch only onChanged do not hear about it.
      notifyItemRemoved(position);
    }
  }

  @Override
  public TopSongsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new TopSongsHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.radio_music_item, parent, false));
  }

  @Override
  public void onBindViewHolder(TopSongsHolder holder, int position) {
    Track t = data.get(position);

    // For example, name "Song" and artists "Band" give "Song - Band Radio".
    holder.texts.get(0)
        .setText(t.getName() + " - " + t.getArtistsName() + " Radio");

    // Position 0 shows "1.", position 4 shows "5.". Locale.ENGLISH keeps the digits ASCII on every
    // device locale.
    String songNumber = String.format(Locale.ENGLISH,"%d.", position+1);
    holder.texts.get(1)
        .setText(songNumber);
    // An opaque white tint is applied again on every bind, so recycled rows always look the same.
    holder.btnDelete.setColorFilter(Color.argb(255, 255, 255, 255));
  }

  @Override
  public int getItemCount() {
    // A null list passed to setData shows zero rows.
    return data != null ? data.size() : 0;
  }

  public interface Listener {

    public void onRadioSongClick(Track element);

    public void onDeleteRadioClick(Track element);
  }


  /**
   * An inner (non-static) class, so its click handlers can read the adapter's data and listener.
   */
  public class TopSongsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @Nullable
    @BindViews( { android.R.id.title, R.id.track_number})
    public List<TextView> texts;

    @BindView(R.id.btn_delete)
    public ImageButton btnDelete;

    public TopSongsHolder(View view) {
      super(view);

      ButterKnife.bind(this, view);
      view.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
      // Looks up the Track at the row's current position in the adapter data.
      int position = getAdapterPosition();
      // A row being removed or not yet laid out has no position, and the tap is dropped.
      if (position == RecyclerView.NO_POSITION) return;
      Track element = data.get(position);
      if (listener != null) listener.onRadioSongClick(element);
    }


    @OnClick(R.id.btn_delete)
    void onDelete(){
      int position = getAdapterPosition();
      if (position == RecyclerView.NO_POSITION) return;
      Track element = data.get(position);
      if (listener != null) listener.onDeleteRadioClick(element);
    }
  }
}
