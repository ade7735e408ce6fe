package mx.jalriria.app.common.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of the "loading more" row at the end of a paged list; the caller drives its views.
 */
public class LoadingHolder extends RecyclerView.ViewHolder {

    public LoadingHolder(View itemView) {
        super(itemView);
    }
}
