/*
 * Shows comments as an expandable list built on ExpandableRecyclerAdapter, where each top-level
 * comment is a parent row and its replies are child rows. Parents use the comment layout with a
 * reply count and a rotating arrow, and children use the child layout. Both kinds of row fill
 * their views from the Comment they are given. The user id set through setUserId hides the reply
 * button on that user's own comments, and the listener set through setListener receives reply taps
 * on all other comments.
 */
package mx.jalriria.app.common.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Comment;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Truss;

public class ParentCommentAdapter
        extends ExpandableRecyclerAdapter<ParentCommentAdapter.CommentHolder, ParentCommentAdapter.ChildCommentHolder> {

    private LayoutInflater inflater;
    /**
     * Read at tap time, so a listener set after binding still gets the taps; while it is null,
     * taps do nothing.
     */
    Listener listener;
    /**
     * Compared with each comment's userId; while it is null, every row shows its reply button.
     */
    String userId;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The item list is handed to the expandable base adapter, and the inflater is built once from
     * the given context and reused for every row.
     */
    public ParentCommentAdapter(Context context, @NonNull List<? extends ParentListItem> parentItemList) {
        super(parentItemList);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CommentHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        return new CommentHolder(inflater.inflate(R.layout.item_comment, parentViewGroup, false));
    }

    @Override
    public ChildCommentHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        return new ChildCommentHolder(inflater.inflate(R.layout.item_child_comment, childViewGroup, false));
    }

    @Override
    public void onBindParentViewHolder(CommentHolder parentViewHolder, int position, ParentListItem parentListItem) {
        // Parent items are taken to be Comment objects; the cast fails for any other
        // ParentListItem.
        Comment comment = (Comment) parentListItem;
        parentViewHolder.bind(comment);

        // Only the first position gets a plain white background; every other parent gets the
        // bordered background resource.
        if(position == 0){
            parentViewHolder.itemView.setBackgroundColor(Color.WHITE);
        }else{
            parentViewHolder.itemView.setBackgroundResource(R.drawable.bg_border_bottom_gray);
        }

        // The user's own comments hide the reply button. Other comments show it and get a fresh
        // click handler, which replaces the handler a recycled holder held.
        if(userId != null && userId.equals(comment.userId)){
            parentViewHolder.btnReply.setVisibility(View.GONE);
        }else{
            parentViewHolder.btnReply.setVisibility(View.VISIBLE);
            parentViewHolder.btnReply.setOnClickListener(v -> {
                if(listener != null){
                    // The second argument is false here and in the child handler.
                    listener.onReply(comment, false);
                }
            });
        }
    }

    @Override
    public void onBindChildViewHolder(
        ChildCommentHolder childViewHolder, int position, Object childListItem) {
        Comment comment = (Comment) childListItem;
        childViewHolder.bind(comment);
        // Same rule as for parents: the reply button is hidden only when userId matches the
        // comment's author.
        if(userId != null && userId.equals(comment.userId)){
            childViewHolder.btnReply.setVisibility(View.GONE);
        }else{
            childViewHolder.btnReply.setVisibility(View.VISIBLE);
            childViewHolder.btnReply.setOnClickListener(v -> {
                if(listener != null){
                    listener.onReply(comment, false);
                }
            });
        }
    }

    /**
     * Reply row holder: it fills in the initial, the name, the time and the rating, plus a body
     * that may start with the name of the person being answered.
     */
    static class ChildCommentHolder extends ChildViewHolder {
        @BindViews({ R.id.thumbnail, R.id.username, R.id.comment, R.id.time }) List<TextView> texts;
        @BindView(R.id.rating) MaterialRatingBar ratingBar;
        @BindView(R.id.btnReply) TextView btnReply;

        public ChildCommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Comment comment) {
            final Context context = itemView.getContext();

            // One second past now is used as the reference, so timestamps a little ahead of the
            // device clock still read as past.
            long fixTime = System.currentTimeMillis() + 1000L;
            CharSequence date =
                    DateUtils.getRelativeTimeSpanString(comment.createdAt.getTime(), fixTime, DateUtils.SECOND_IN_MILLIS);

            texts.get(0).setText(String.valueOf(comment.username.toUpperCase().charAt(0)));
            texts.get(1).setText(comment.username);
            texts.get(3).setText(date);
            if(comment.rating > 0){
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setProgress(comment.rating);
            }else{
                ratingBar.setVisibility(View.GONE);
            }

            // With a target name, the body becomes that name in bold, then a space, then the
            // content; a blank name shows the content alone.
            if(Strings.isNotBlank(comment.targetName)){
                Truss truss = new Truss();
                truss.pushSpan(new StyleSpan(Typeface.BOLD));
                truss.append(comment.targetName);
                truss.popSpan();
                truss.append(" ");
                truss.append(comment.content);
                texts.get(2).setText(truss.build());
            }else{
                texts.get(2).setText(comment.content);
            }
        }
    }

    /**
     * Top-level comment holder; it shows the reply count and turns the arrow to -90 degrees when
     * collapsed and 0 when expanded.
     */
    static class CommentHolder extends ParentViewHolder {
        private static final float INITIAL_POSITION = -90.0f;
        private static final float ROTATED_POSITION = 0.0f;

        @BindViews({ R.id.thumbnail, R.id.username, R.id.comment, R.id.time }) List<TextView> texts;
        @BindView(R.id.reply_count) TextView replyCount;
        @BindView(R.id.separator) ImageView separator;
        @BindView(R.id.ic_arrow) ImageView icArrow;
        @BindView(R.id.rating) MaterialRatingBar ratingBar;
        @BindView(R.id.btnReply) TextView btnReply;

        public CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads isExpanded rather than the expanded argument to pick the arrow angle.
         */
        @Override
        public void onExpansionToggled(boolean expanded) {
            if (isExpanded()) {
                icArrow.setRotation(ROTATED_POSITION);
            } else {
                icArrow.setRotation(INITIAL_POSITION);
            }
        }

        public void bind(Comment comment) {
            long fixTime = System.currentTimeMillis() + 1000L;
            CharSequence date =
                    DateUtils.getRelativeTimeSpanString(comment.createdAt.getTime(), fixTime, DateUtils.SECOND_IN_MILLIS);

            texts.get(0).setText(String.valueOf(comment.username.toUpperCase().charAt(0)));
            texts.get(1).setText(comment.username);
            texts.get(2).setText(comment.content);
            texts.get(3).setText(date);

            // The reply count, separator and arrow appear only when the comment has at least one
            // sub-comment; three replies, for example, fill the reply_count string with 3.
            // Otherwise all three are hidden, so a recycled row shows none of them.
            if(comment.subComments != null && !comment.subComments.isEmpty()) {
                final Context context = itemView.getContext();

                replyCount.setText(context.getString(R.string.reply_count, comment.subComments.size()));
                replyCount.setVisibility(View.VISIBLE);

                separator.setVisibility(View.VISIBLE);
                icArrow.setVisibility(View.VISIBLE);

                // Binding also resets the arrow angle from the current expanded state, since a
                // recycled holder may still have another row's angle.
                if (isExpanded()) {
                    icArrow.setRotation(ROTATED_POSITION);
                } else {
                    icArrow.setRotation(INITIAL_POSITION);
                }
            }else {
                replyCount.setVisibility(View.GONE);

                separator.setVisibility(View.GONE);
                icArrow.setVisibility(View.GONE);
            }

            if(comment.rating > 0){
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setProgress(comment.rating);
            }else{
                ratingBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callback for reply taps; it receives the comment being answered.
     */
    public interface Listener{
        void onReply(Comment comment, boolean fullName);
    }
}
