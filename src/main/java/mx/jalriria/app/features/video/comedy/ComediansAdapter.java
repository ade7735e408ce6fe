/*
 * Lists comedians in a RecyclerView. Each row shows a 48dp thumbnail, the comedian's name and a
 * video count. Tapping a row opens ComedianDetailsActivity with that row's Comedian parceled in
 * the intent. The adapter inflates item_comedian rows, and each ComedianHolder fills them in
 * bindData and wires clicks in bindEvent.
 */
package mx.jalriria.app.features.video.comedy;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.BaseAdapter;
import mx.jalriria.app.common.holders.BaseHolder;
import mx.jalriria.app.common.views.FontTextView;
import mx.jalriria.app.data.models.Comedian;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class ComediansAdapter extends BaseAdapter<Comedian, ComediansAdapter.ComedianHolder> {
    @Override
    public ComediansAdapter.ComedianHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The row is inflated against parent for its layout params but not attached, because
        // RecyclerView attaches it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_comedian, parent, false);
        return new ComedianHolder(rootView);
    }

    /**
     * This is an inner class, not static, so the click handler can read the adapter's dataSource.
     */
    public class ComedianHolder extends BaseHolder<Comedian> {

        @BindView(R.id.thumbnail) SimpleDraweeView thumbnail;
        @BindView(R.id.comedian_name) FontTextView comedianName;
        @BindView(R.id.video_number) FontTextView videoNumber;

        public ComedianHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindEvent() {
            itemView.setOnClickListener(view -> {
                // The position is read at click time rather than captured at bind time, so it
                // matches the item shown now.
                int position = getAdapterPosition();
                Context context = itemView.getContext();
                // NO_POSITION means the row is not currently tied to an item, for example while it
                // is being removed, and the tap is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    context.startActivity(ComedianDetailsActivity.getIntent(context, dataSource.get(position)));
                }
            });
        }

        @Override
        public void bindData(Comedian obj) {
            Context context = itemView.getContext();
            comedianName.setText(Strings.valueOrDefault(obj.name, ""));
            videoNumber.setText(Strings.format(context.getResources(), R.plurals.video_count, R.string.no_videos, obj.totalVideo));
            // Requests a 48 by 48 dp image, converted to pixels, matching the row's square
            // thumbnail.
            ThumbnailController.with(thumbnail)
                    .dimensPx(UIUtils.dpToPx(48), UIUtils.dpToPx(48))
                    .uri(Uri.parse(obj.image))
                    .loadPx();
        }
    }
}
