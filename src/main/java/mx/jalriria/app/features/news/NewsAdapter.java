/*
 * Feeds news items to a RecyclerView list, one row per item. setData or setDataSource replace the
 * whole list, and appendItems adds a page at the end. onBindViewHolder fills each row's three text
 * views, and a tap on a row opens the details screen for the item at that position, launched from
 * the Activity passed in.
 */
package mx.jalriria.app.features.news;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.NewsItem;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Utils;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsItemHolder> {

    /**
     * Starts as an immutable empty list, so getItemCount is 0 before any data arrives.
     */
    private List<NewsItem> data = Collections.emptyList();
    private Activity sender;

    public NewsAdapter(Activity sender) {
        this.sender = sender;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list reach the adapter without any
     * notification.
     */
    public void setData(ArrayList<NewsItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public NewsItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.news_items, parent, false);
        return new NewsAdapter.NewsItemHolder(v);
    }

    @Override
    public void onBindViewHolder(NewsItemHolder holder, int position) {
        NewsItem item = data.get(position);
        // The creation time is formatted with an ISO-like pattern and shown in the middle text
        // view.
        String createdAt = Strings.dateTimeFormat(item.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ss.SSS");
        holder.texts.get(0).setText(item.getTitle());
        holder.texts.get(1).setText(createdAt);
        holder.texts.get(2).setText(item.getDescription());
        Utils.ellipsis(holder.texts.get(0));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public void setDataSource(List<NewsItem> data) {
        // Copies into a mutable ArrayList so appendItems can later call addAll on it.
        this.data = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void appendItems(@NonNull List<NewsItem> items) {
        // The initial empty list cannot be added to, so the first batch goes through
        // setDataSource, which replaces it with a mutable copy.
        if (data.isEmpty()) {
            setDataSource(items);
            return;
        }
        // The old count is the first inserted index: with 10 rows and 5 new items, positions 10 to
        // 14 are announced.
        int lastPosition = getItemCount();
        data.addAll(items);
        notifyItemRangeInserted(lastPosition, items.size());
    }

    public class NewsItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindViews({R.id.heading, android.R.id.title, android.R.id.summary})
        List<TextView> texts;

        public NewsItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The layout position picks the item under the tapped row as currently drawn.
            NewsItem item = data.get(getLayoutPosition());
            NewsDetailsActivity.start(sender, item);
        }
    }
}
