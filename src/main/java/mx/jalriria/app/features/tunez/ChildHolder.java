/*
 * View holder for a child row. It binds the get-tune, listen and share views into texts in that
 * order, so indexes 0, 1 and 2 are the positions CallerTunezAdapter uses.
 */
package mx.jalriria.app.features.tunez;

import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;

import java.util.List;

import mx.jalriria.app.R;

public class ChildHolder extends ChildViewHolder {
  @BindViews({ R.id.get_tune, R.id.listen, R.id.btn_share})
  public List<TextView> texts;

  public ChildHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
