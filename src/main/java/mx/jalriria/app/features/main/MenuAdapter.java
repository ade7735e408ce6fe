/*
 * Adapts a list of menu entries to drawer rows: a null entry becomes a thin divider and any other
 * entry an icon-and-title row. setData replaces the whole list, and updateAuthMenu swaps one entry
 * in place. Each row's click listener reads the current list through getAdapterPosition, so a tap
 * acts on the entry now at that position. Disabled entries stay visible but dimmed, and taps on
 * them are ignored.
 */
package mx.jalriria.app.features.main;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.R;

/**
 * Drawer menu rows. A null entry in the data draws a separator line between two groups; a row
 * click hands its item to the listener.
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int TYPE_ITEM = 0;
  private static final int TYPE_SEPARATOR = 1;

  /**
   * setData empties and refills this one final list, so the caller's list is copied in rather than
   * held; null entries are allowed and mean separators.
   */
  private final List<MenuItem> data = new ArrayList<>();
  private MenuFragment.Listener listener;

  public void setData(List<MenuItem> items) {
    data.clear();
    if (items != null) data.addAll(items);
    notifyDataSetChanged();
  }

  /**
   * Puts item in place of the entry that is login or logout now.
   */
  public void updateAuthMenu(MenuItem item) {
    // Only the first entry titled logout or login is replaced, and only that row is redrawn; if
    // none matches, nothing changes.
    for (int i = 0; i < data.size(); i++) {
      MenuItem current = data.get(i);
      if (current != null && (current.getTitleRes() == R.string.menu_logout
          || current.getTitleRes() == R.string.login)) {
        data.set(i, item);
        notifyItemChanged(i);
        return;
      }
    }
  }

  public void setListener(MenuFragment.Listener listener) {
    this.listener = listener;
  }

  public MenuFragment.Listener getListener() {
    return listener;
  }

  @Override public int getItemViewType(int position) {
    return data.get(position) == null ? TYPE_SEPARATOR : TYPE_ITEM;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TYPE_SEPARATOR) {
      // density is pixels per dp, rounded to a whole pixel: at density 2.625 the line is 3 px tall
      // with 48 px side margins and 24 px top and bottom margins.
      int dp = Math.round(parent.getResources().getDisplayMetrics().density);
      View line = new View(parent.getContext());
      RecyclerView.LayoutParams params =
          new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp);
      params.setMargins(16 * dp, 8 * dp, 16 * dp, 8 * dp);
      line.setLayoutParams(params);
      line.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.divider_dark));
      // Separators need no binding, so an anonymous holder over the bare line view is enough.
      return new RecyclerView.ViewHolder(line) {};
    }
    return new ItemHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.menu_item, parent, false));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ItemHolder) ((ItemHolder) holder).bind(data.get(position));
  }

  @Override public int getItemCount() {
    return data.size();
  }

  class ItemHolder extends RecyclerView.ViewHolder {
    private final ImageView icon;
    private final TextView title;

    ItemHolder(View itemView) {
      super(itemView);
      icon = itemView.findViewById(R.id.thumbnail);
      title = itemView.findViewById(android.R.id.title);
      itemView.setOnClickListener(v -> {
        int position = getAdapterPosition();
        // RecyclerView reports NO_POSITION for a row that has been removed or is awaiting layout
        // after a data reset; such taps are dropped, as are taps before a listener is set.
        if (position == RecyclerView.NO_POSITION || listener == null) return;
        MenuItem item = data.get(position);
        if (item != null && item.isEnable()) listener.onItemSelected(item);
      });
    }

    void bind(MenuItem item) {
      title.setText(item.getTitleRes());
      icon.setImageResource(item.getIconRes());
      // Disabled entries are drawn at 30 percent opacity and still receive clicks, which the
      // listener above then ignores.
      itemView.setAlpha(item.isEnable() ? 1f : 0.3f);
    }
  }
}
