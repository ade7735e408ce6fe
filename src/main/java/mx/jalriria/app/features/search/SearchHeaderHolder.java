/*
 * Binds the row's title TextView from the platform id android.R.id.title when the holder is
 * constructed.
 */
package mx.jalriria.app.features.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Section header of the search results (artists, albums, tracks).
 */
public class SearchHeaderHolder extends RecyclerView.ViewHolder {

    /**
     * This uses the platform id, not an app id, so the row layout must give its text view the
     * android:id/title id or binding throws.
     */
    @BindView(android.R.id.title) TextView title;

    public SearchHeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
