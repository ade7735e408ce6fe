/*
 * Shows a fixed number of identical song rows: three in showcase mode, twelve otherwise. Every row
 * loads the same remote thumbnail, and tapping any row opens the purchase screen from the sender
 * activity.
 */
package mx.jalriria.app.features.music;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import mx.jalriria.app.R;
import mx.jalriria.app.common.holders.SongHolder;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.callbacks.ItemListener;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class SongListAdapter extends RecyclerView.Adapter<SongHolder> implements ItemListener.OnItemClick {
    boolean is_showcase;
    Activity sender;

    public SongListAdapter(Activity sender, boolean isShowcase){
        this.sender = sender;
        is_showcase = isShowcase;
    }

    @Override
    public SongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets a lambda that starts BuyActivity from sender whatever row was tapped;
        // the holder's third argument is passed as null.
        return new SongHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.song_list_item, parent, false), (view) -> {
            sender.startActivity(new Intent(sender, BuyActivity.class));
        }, null);
    }

    @Override
    public void onBindViewHolder(SongHolder holder, int position) {
        // The thumbnail is requested as a 48dp square converted to pixels; position is not read,
        // so every bound row looks the same.
        int size = Utils.convertDpToPixel(48);

        ThumbnailController.with(holder.thumbnail).dimensPx(size, size)
                .uri(Uri.parse("http://imb.ulximg.com/image/300x300/artist/1392659304_2a631c7878cbd5d1679d3c1bcae20a5f.jpg/c6c0833ae5b7e5c3f17e90d55b6f5c2e/1392659304_lil_wayne_fear_god_69.jpg"))
                .loadPx();
    }

    @Override
    public int getItemCount() {
        // The count depends on no data, only the flag given to the constructor: 3 for a showcase,
        // 12 otherwise.
        return is_showcase ? 3 : 12;
    }

    @Override
    public void onClick(int position) {
        
    }
}
