/*
 * Shows tunes as expandable rows: each parent row binds a Tune's title, artist and square
 * thumbnail, and its child row wraps the same Tune and offers get, listen and share actions that
 * are passed on to the registered Listener. The adapter keeps the same list object it passed to
 * the base adapter. setData, addItem and clearAll change that list and then send the matching
 * notifications. setMyTunez switches the first child action's label to the re-subscribe string.
 */
package mx.jalriria.app.features.tunez;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Tune;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class CallerTunezAdapter extends ExpandableRecyclerAdapter<ParentHolder, ChildHolder> {
  private static final String TAG = CallerTunezAdapter.class.getSimpleName();

  /**
   * The list the base adapter shows: setData, addItem and clearAll change it in place and then send
   * the matching notifications.
   */
  private List<ParentListItem> parent;
  private LayoutInflater inflater;
  private Listener listener;
  /**
   * When true, onBindChildViewHolder relabels the first action with R.string.re_subscribe. It
   * defaults to false and only changes rows bound after it is set.
   */
  private boolean isMyTunez = false;

  public CallerTunezAdapter(Activity context,
      List<ParentListItem> parentItemList) {
    super(parentItemList);

    // Holds the same list object handed to super, so the in-place edits made by setData, addItem
    // and clearAll act on the list the base adapter was built with.
    this.parent = parentItemList;
    inflater = LayoutInflater.from(context);
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  @Override public ParentHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
    return new ParentHolder(inflater.inflate(R.layout.callertune_parent, parentViewGroup, false));
  }

  @Override public ChildHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
    return new ChildHolder(inflater.inflate(R.layout.callertune_options, childViewGroup, false));
  }

  @Override public void onBindParentViewHolder(ParentHolder parentViewHolder, int position,
      ParentListItem parentListItem) {
    // This value is used as both the width and the height of the thumbnail request, in pixels.
    final int layoutSize = Utils.convertDpToPixel(48);
    // The cast throws ClassCastException if a parent item is not a Tune.
    final Tune tune = Tune.class.cast(parentListItem);
    parentViewHolder.texts.get(0).setText(tune.getTitle());
    parentViewHolder.texts.get(1).setText(tune.getArtist());

    //Load thumb image
    ThumbnailController.with(parentViewHolder.thumbnail)
        .dimensPx(layoutSize, layoutSize)
        .uri(Uri.parse(tune.getThumb()))
        .loadPx();
  }

  @Override public void onBindChildViewHolder(ChildHolder childViewHolder, int position,
      Object childListItem) {
    // Child items must be Tune.Child, and getItem gives the Tune that this row's three actions
    // report.
    final Tune item = Tune.Child.class.cast(childListItem).getItem();
    // Index 1 is the top drawable in the left, top, right, bottom order. It is wrapped and tinted
    // with the accent color, then set back on the share view so the tint shows.
    Drawable drawable =
        DrawableCompat.wrap(childViewHolder.texts.get(2).getCompoundDrawables()[1]);
    DrawableCompat.setTint(drawable, ContextCompat.getColor(childViewHolder.itemView
        .getContext(), R.color.colorAccent));
    DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_ATOP);
    childViewHolder.texts.get(2)
        .setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

    // The listener field is read at click time, so a listener set after binding still gets clicks,
    // and clicks made while it is null are ignored.
    childViewHolder.texts.get(0).setOnClickListener(view -> {
      if (listener != null) listener.onBuyClicked(item);
    });
    childViewHolder.texts.get(1).setOnClickListener(view -> {
      if (listener != null) listener.onListenClicked(item);
    });

    // Only the true case sets text here. With false, the label is left as the view already has it.
    if (isMyTunez)
      childViewHolder.texts.get(0).setText(R.string.re_subscribe);

    childViewHolder.texts.get(2).setOnClickListener(view -> {
      if (listener != null) listener.onShareClicked(item);
    });
  }

  /**
   * Empties the list first through clearAll, then appends the new items from position 0. For
   * example, 5 items are reported as an inserted range starting at 0 with count 5.
   */
  public void setData(List<ParentListItem> parent) {
    clearAll();
    this.parent.addAll(parent);
    notifyParentItemRangeInserted(0, parent.size());
  }

  /**
   * The item is appended at the end, so its position is the new size minus one.
   */
  public void addItem(ParentListItem item) {
    parent.add(item);
    notifyParentItemInserted(parent.size() - 1);
  }

  /**
   * The size is read before clearing so the removal notice covers every item that was there.
   */
  public void clearAll() {
    int removedCount = parent.size();
    parent.clear();
    notifyDataSetChanged();
    notifyParentItemRangeRemoved(0, removedCount);
  }

  public void setMyTunez(boolean isMyTunez) {
    this.isMyTunez = isMyTunez;
  }

  public interface Listener {
    void onListenClicked(Tune tune);

    void onBuyClicked(Tune tune);

    void onShareClicked(Tune tune);
  }
}
