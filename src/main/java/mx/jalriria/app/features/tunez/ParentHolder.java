/*
 * Holds the views of one parent row in the expandable tune list and lets its toggle button expand
 * or collapse that row.
 */
package mx.jalriria.app.features.tunez;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mx.jalriria.app.R;

public class ParentHolder extends ParentViewHolder {
	@BindViews({ android.R.id.title, android.R.id.summary }) public List<TextView> texts;
	@BindView(R.id.thumbnail) public SimpleDraweeView thumbnail;
	@BindView(R.id.toggle) public ImageButton toggle;

	public ParentHolder(View parent) {
		super(parent);
		// Binding must come before the listener below, since toggle is null until then; texts
		// holds the title at index 0 and the summary at index 1.
		ButterKnife.bind(this, parent);

		toggle.setOnClickListener(v -> {
			if (isExpanded()) {
				collapseView();
			} else {
				expandView();
			}
		});
	}
}
