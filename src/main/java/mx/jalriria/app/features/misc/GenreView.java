/*
 * Builds a fixed grid of ten genre tiles, two vertical columns of five placed side by side in this
 * horizontal layout. Each tile is inflated from music_genre_mood_items and bound with ButterKnife,
 * so title and thumbs point at that tile's views. The tile then gets the icon, background and
 * label found at the same index of three parallel arrays. The arrays must keep the same order,
 * since one running index reads all three.
 */
package mx.jalriria.app.features.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.utils.Utils;

public class GenreView extends LinearLayout implements View.OnClickListener {


    @BindView(android.R.id.title)
    TextView title;
    /**
     * thumbs.get(0) is the icon view and thumbs.get(1) the background, following the order of the
     * ids.
     */
    @BindViews({R.id.thumbnail, android.R.id.background})
    List<ImageView> thumbs;

    List<LinearLayout> rows;
    /**
     * Parallel to icon and bg: entry i of each array belongs to the same tile, and each array
     * needs at least ten entries.
     */
    private String[] titles = {"Party", "Focus", "Study", "EDM/Dance", "Dinner", "Sleep", "Hip Hop", "Travel", "decades", "Reggae"};
    private int[] icon = {R.drawable.icon_party, R.drawable.icon_focus, R.drawable.icon_study, R.drawable.icon_edm, R.drawable.icon_dinner,
            R.drawable.icon_sleep, R.drawable.icon_hiphop, R.drawable.icon_travel, R.drawable.ic_decades, R.drawable.icon_reggae};
    private int[] bg = {R.drawable.party_background, R.drawable.focus_background, R.drawable.study_background, R.drawable.edm_background, R.drawable.dinner_background,
            R.drawable.sleep_background, R.drawable.hiphop_background, R.drawable.travel_background, R.drawable.decades_background, R.drawable.reggae_background};


    public GenreView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
        rows = new ArrayList<>();
        // Two columns of five tiles use indices 0 to 9, exactly the ten entries in each array.
        for (int i = 0; i < 2; i++) {
            rows.add(new LinearLayout(context));
        }
        setData();
    }

    private void setData() {
        int padding = Utils.convertDpToPixel(2);
        // pos starts at -1 and is raised before it is used, so the first tile reads index 0 and
        // the last tile reads index 9.
        int pos = -1;

        for (LinearLayout row : rows) {
            row.setOrientation(VERTICAL);

            // Each column fills this view's height, takes only the width it needs and gets a 2 dp
            // margin.
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(padding, padding, padding, padding);

            row.setLayoutParams(layoutParams);
            addView(row);

            for (int j = 0; j < 5; j++) {
                pos += 1;
                View view = LayoutInflater.from(getContext()).inflate(R.layout.music_genre_mood_items, null);
                // Each tile is a 168 dp square.
                int size = Utils.convertDpToPixel(168);

                view.setLayoutParams(new FrameLayout.LayoutParams(size, size));
                view.setPadding(padding, padding, padding, padding);
                // Each pass rebinds title and thumbs to the new tile's views, so they are filled
                // before the next tile is inflated; after the loop they point at the last tile.
                ButterKnife.bind(this, view);

                thumbs.get(0).setImageResource(icon[pos]);
                thumbs.get(1).setImageResource(bg[pos]);
                title.setText(titles[pos]);
                view.setOnClickListener(this);
                row.addView(view);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

}
