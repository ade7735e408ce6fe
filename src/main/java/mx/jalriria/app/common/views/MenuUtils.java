/*
 * Adds one inflated menu_item row per Menu entry to the parent, in list order, and returns the
 * rows in that order. Each row's tag is its list index, and the click callback receives that
 * index. An empty list adds nothing and returns an empty list.
 */
package mx.jalriria.app.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.models.Menu;
import mx.jalriria.app.utils.callbacks.ItemListener;

public class MenuUtils {

	public static List<View> setMenu(Context context, LinearLayout parent,
                                   List<Menu> menus, ItemListener.OnItemClick click) {
		List<View> v = new ArrayList<>();
		for (int i = 0; i < menus.size(); i++) {
			final Menu m = menus.get(i);
			// Inflated with a null root, so the row gets no layout params from the XML. Full width
			// and wrapped height are set explicitly below.
			final View view = LayoutInflater.from(context).inflate(R.layout.menu_item, null);
			TextView textView = view.findViewById(android.R.id.title);
			textView.setText(m.getTitle());
			ImageView imgView = view.findViewById(R.id.thumbnail);
			imgView.setImageResource(m.getIcon());
      if (m.getIcon() == R.drawable.ic_radio) {
        imgView.setColorFilter(context.getResources().getColor(R.color.buttons_yellow));
      }
			view.setLayoutParams(
          new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
              RelativeLayout.LayoutParams.WRAP_CONTENT));
			view.setTag(i);
			// Hidden entries are still added and tagged, so indices stay aligned with the menus
			// list.
			if (m.isHidden()) {
				view.setVisibility(View.GONE);
			}
			parent.addView(view);
			view.setOnClickListener(v1 -> click.onClick((Integer) v1.getTag()));
			v.add(view);
		}
		return v;
	}
}
