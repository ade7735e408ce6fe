/*
 * Shows tracks in a RecyclerView, each row with a cover image and a name. setData swaps the whole
 * list and redraws every row. Each holder reads the adapter's list, context and fragment directly,
 * and a row click passes its track to the fragment's play method.
 */
package mx.jalriria.app.features.radio;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.callbacks.ItemListener;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class RadioFmAdapter extends RecyclerView.Adapter<RadioFmAdapter.RadioFmHolder> implements ItemListener.OnItemClick {

    List<Track> data;
    RadioFmFragment fragment;
    Activity sender;

    /**
     * Pixel size of a 120 dp cover, worked out once here and reused for every bind.
     */
    int width, height;

    public RadioFmAdapter(Activity sender, RadioFmFragment fragment) {
        this.sender = sender;
        this.fragment = fragment;
        width = Utils.convertDpToPixel(120);
        height = Utils.convertDpToPixel(120);
    }

    public void setData(List<Track> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RadioFmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RadioFmHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.radio_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RadioFmHolder holder, int position) {
        Track track = data.get(position);

        ThumbnailController.with(holder.thumbnail).dimensPx(width, height).uri(Uri.parse(track.getAlbumCover())).loadPx();

        holder.title.setText(track.getName());
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so no rows show before setData.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onClick(int position) {

    }

    /**
     * Inner rather than static, so it can read the adapter's data, sender and fragment.
     */
    public class RadioFmHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.thumbnail)
        public SimpleDraweeView thumbnail;

        @BindView(android.R.id.title)
        public TextView title;

        public RadioFmHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            // The font is set once when the holder is made, not on each bind.
            title.setTypeface(Utils.getFont(sender, false));
        }

        @Override
        public void onClick(View view) {
            // getLayoutPosition picks the row as currently laid out, and the list must still hold
            // that index.
            fragment.play(data.get(getLayoutPosition()));
        }
    }

}
