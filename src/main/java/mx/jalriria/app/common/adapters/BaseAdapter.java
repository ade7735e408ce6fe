/*
 * Generic RecyclerView adapter that keeps its items in a list it owns and binds each item by
 * passing it to the holder's bindData. setDataSource copies the given list and redraws everything.
 * The append, insert, remove and update helpers change the list in place and then send the
 * matching item-level notification, so only the affected rows refresh.
 */
package mx.jalriria.app.common.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.common.holders.BaseHolder;

public class BaseAdapter<V, VH extends BaseHolder> extends RecyclerView.Adapter<VH> {
    protected List<V> dataSource;

    {
        // mutable so items can be added before any data source is set
        dataSource = new ArrayList<>();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bindData(dataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    public void setDataSource(List<V> source) {
        // Copies the source so later edits by the caller do not change the adapter's list.
        dataSource = new ArrayList<>(source);
        notifyDataSetChanged();
    }

    public List<V> getDataSource() {
        return dataSource;
    }

    public V getItem(int position) {
        // Out-of-range positions, including -1, return null instead of throwing.
        if (position < 0 || position >= getItemCount())
            return null;

        return dataSource.get(position);
    }

    public void appendItem(V item) {
        if (item == null)
            return;

        dataSource.add(item);
        notifyItemInserted(getItemCount() - 1);
    }

    public void appendItems(@NonNull List<V> items) {
        // An empty adapter takes the items through setDataSource, which copies them and redraws.
        // Otherwise the new range starts at the old count: 5 existing items plus 3 added notifies
        // positions 5 to 7.
        if (dataSource.isEmpty()) {
            setDataSource(items);
        } else {
            int itemsFrom = getItemCount();
            dataSource.addAll(items);
            notifyItemRangeInserted(itemsFrom, items.size());
        }
    }

    public void addItemAtFirst(V item) {
        if (item == null)
            return;

        dataSource.add(0, item);
        notifyItemInserted(0);
    }

    public void addAtFirstAndRemoveEnd(V item) {
        if (item == null)
            return;

        dataSource.add(0, item);
        dataSource.remove(getItemCount() - 1);
        notifyItemRemoved(getItemCount() - 1);
        notifyItemInserted(0);
    }

    public void removeItem(V item) {
        if (item == null)
            return;

        int position = dataSource.indexOf(item);

        if (position != -1) {
            dataSource.remove(item);
            notifyItemRemoved(position);
        }
    }

    public void updateItem(V item){
        if (item == null)
            return;

        // indexOf uses the item's equals, so an updated object that equals the old one replaces it
        // at the same position.
        int position = dataSource.indexOf(item);
        if(position > -1){
            dataSource.remove(position);
            dataSource.add(position, item);
            notifyItemChanged(position);
        }
    }
}
