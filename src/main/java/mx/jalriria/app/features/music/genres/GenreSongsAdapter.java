/*
 * Feeds a RecyclerView a list of tracks, one row per track, showing the name, the artists, a
 * one-based row number and a 48dp album thumbnail. setData replaces the whole list, while
 * replaceItem and removeItem edit it in place; each sends the matching RecyclerView notification.
 * On a tap, each row's holder looks up its current adapter position and reports the track and
 * position to the optional Listener, for row, replace and options taps alike.
 */
package mx.jalriria.app.features.music.genres;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class GenreSongsAdapter extends RecyclerView.Adapter<GenreSongsAdapter.SongHolder> {

   private Activity sender;
   /**
    * Starts as an immutable empty list, so replaceItem and removeItem need an earlier setData
    * before the list can change.
    */
   private List<Track> data = Collections.emptyList();
   private Listener listener;

   public GenreSongsAdapter(Activity context) {
      this.sender = context;
   }

   public GenreSongsAdapter(Activity context, Listener listener) {
      this.sender = context;
      this.listener = listener;
   }

   public void setData(List<Track> data) {
      // A null list is ignored and the old rows stay. Otherwise the list is copied, so later
      // changes to the caller's list do not reach the adapter.
      if (data == null) return;
      this.data = new ArrayList<>(data);
      notifyDataSetChanged();
   }

   /**
    * Removing and then inserting at pos keeps every other index the same, so only that row is
    * rebound; pos must be inside the list.
    */
   public void replaceItem(Track track, int pos) {
      data.remove(pos);
      data.add(pos, track);
      notifyItemChanged(pos);
   }

   public void removeItem(int pos) {
      data.remove(pos);
      notifyItemRemoved(pos);
   }

   public void setListener(Listener listener) {
      this.listener = listener;
   }

   /**
    * Returns the live list, not a copy, so callers that keep it see later edits.
    */
   public List<Track> getData() {
      return data;
   }

   @Override
   public SongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song_genre, parent, false);
      return new SongHolder(view);
   }

   @Override
   public void onBindViewHolder(SongHolder holder, int position) {
      Track track = data.get(position);
      holder.texts.get(0).setText(track.getName());
      holder.texts.get(1).setText(track.getArtistsName());
      // The row number is one-based: position 0 shows "1".
      holder.texts.get(2).setText(String.valueOf(position + 1));
      // A 48dp square is converted to pixels on each bind and used for both width and height. A
      // missing cover URL loads Uri.EMPTY instead of parsing null.
      int dimensPx = Utils.convertDpToPixel(48f);
      ThumbnailController.with(holder.thumbnail)
         .dimensPx(dimensPx, dimensPx)
         .uri(track.getAlbumCover() == null ? Uri.EMPTY : Uri.parse(track.getAlbumCover()))
         .loadPx();
   }

   @Override
   public int getItemCount() {
      return data.size();
   }

   /**
    * Inner rather than static, so it reads the adapter's current data and listener at click time.
    */
   public class SongHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

      @BindViews({ android.R.id.title, android.R.id.summary, R.id.track_number }) public List<TextView> texts;
      @BindView(R.id.thumbnail) SimpleDraweeView thumbnail;

      public SongHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
         itemView.setOnClickListener(this);
      }

      @Override
      public void onClick(View v) {
         // Without a current adapter position the click is dropped.
         int pos = getAdapterPosition();
         if (pos == RecyclerView.NO_POSITION) return;
         Track track = data.get(pos);
         if (listener != null) {
            listener.onItemClicked(track, pos);
         }
      }

      @OnClick(R.id.btn_replace) void onReplaceClicked() {
         int pos = getAdapterPosition();
         // Taps while the position is unknown or with no listener are dropped. The track is read
         // from data at the current position, so after an insert or removal it is still this row's
         // own track.
         if (pos != RecyclerView.NO_POSITION && listener != null) {
            listener.onReplaceIconClicked(data.get(pos), pos);
         }
      }

      @OnClick(R.id.options) void onOption() {
         int pos = getAdapterPosition();
         if (pos != RecyclerView.NO_POSITION && listener != null) {
            listener.onOptionsClicked(data.get(pos), pos);
         }
      }
   }

   public interface Listener {
      void onItemClicked(Track track, int position);

      void onReplaceIconClicked(Track track, int position);

      void onOptionsClicked(Track track, int position);
   }
}
