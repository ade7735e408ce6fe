/*
 * Shows a flat list of comments with new insertions at the top. setComments copies a list and
 * redraws, and add puts one comment at position 0. onBindViewHolder fills each row with the
 * author's initial, name, text, a relative time and an optional rating.
 */
package mx.jalriria.app.common.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Comment;

import org.jetbrains.annotations.NotNull;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsHolder> {

    private List<Comment> comments = new ArrayList<>();
    private Context context;

    public CommentsAdapter(Context context) {
        this.context = context;
    }

    public void setComments(List<Comment> comments) {
        // A null list is ignored, and the current comments stay shown.
        if (comments == null)
            return;

        this.comments = new ArrayList<>(comments);
        notifyDataSetChanged();
    }

    @NotNull @Override public CommentsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CommentsHolder(inflater.inflate(R.layout.item_comment, parent, false));
    }

    @Override public void onBindViewHolder(@NotNull CommentsHolder holder, int position) {
        Comment comment = comments.get(position);

        // The reference time is one second ahead of now, so a comment stamped up to a second past
        // the device clock still reads as in the past.
        long fixTime = System.currentTimeMillis() + 1000L;
        CharSequence date =
            DateUtils.getRelativeTimeSpanString(comment.createdAt.getTime(), fixTime, DateUtils.SECOND_IN_MILLIS);

        // The thumbnail slot is a text view that shows the first character of the upper-cased
        // username.
        holder.texts.get(0).setText(String.valueOf(comment.username.toUpperCase().charAt(0)));
        holder.texts.get(1).setText(comment.username);
        holder.texts.get(2).setText(comment.content);
        holder.texts.get(3).setText(date);

        // A rating of zero or less hides the bar; otherwise the bar's progress is set to the
        // rating.
        if(comment.rating > 0){
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.ratingBar.setProgress(comment.rating);
        }else{
            holder.ratingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return (comments != null) ? comments.size() : 0;
    }

    /**
     * Inserts at the top and notifies only that row.
     */
    public void add(Comment comment) {
        comments.add(0, comment);
        notifyItemInserted(0);
    }

    public class CommentsHolder extends RecyclerView.ViewHolder {
        @BindViews({ R.id.thumbnail, R.id.username, R.id.comment, R.id.time}) List<TextView> texts;
        @BindView(R.id.rating) MaterialRatingBar ratingBar;

        public CommentsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
