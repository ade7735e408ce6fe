/*
 * Holds one list row and binds its category TextView into title with Butter Knife.
 */
package mx.jalriria.app.features.music;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mx.jalriria.app.R;

/**
 * Row holder whose only view is the category title.
 */
public class StackHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.category) TextView title;

    public StackHolder(View itemView) {
        super(itemView);
        // Binding in the constructor means title is ready before any adapter fills the row.
        ButterKnife.bind(this, itemView);
    }
}
