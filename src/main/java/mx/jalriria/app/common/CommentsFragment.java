/*
 * Shows a comment thread in a pull-to-refresh list and lets the user post a reply into it.
 * onViewCreated injects, reads the ids from the arguments and loads the thread, and every load
 * replaces the shared comments list and rebuilds ParentCommentAdapter. Before a send runs, the
 * text must not be blank, the login check must pass and the thread must be loaded. The reply is
 * then added to the root comment's subComments and the adapter is told about the new child. When
 * the server returns no comment, the thread is reloaded instead. Tapping reply on a row only
 * focuses the input.
 */
package mx.jalriria.app.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.ParentCommentAdapter;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.models.Comment;
import mx.jalriria.app.data.models.User;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.model.CommentCallback;
import mx.jalriria.app.data.remote.model.CommentsCallback;
import mx.jalriria.app.data.remote.services.CommentService;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A comment's reply thread. The comment id is the thread id: CommentService answers the comment
 * with its replies in sub_comments, and a reply is posted into that thread, as NewsDetailsFragment
 * does with a news item's thread.
 */
public class CommentsFragment extends BaseFragment
        implements ParentCommentAdapter.Listener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These keys match the intent extra names that CommentsActivity reads and passes on.
     */
    static final String ARG_COMMENT_ID = "ARG_COMMENT_ID";
    static final String ARG_ITEM_ID = "ARG_ITEM_ID";

    @Inject CommentService commentService;
    @Inject AuthDataStore authDataStore;

    @BindView(R.id.refresh) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.list) RecyclerView recyclerView;
    @BindView(R.id.no_comments) TextView emptyView;
    @BindView(R.id.comment_edit) EditText comment;

    /**
     * The list is final and reused: setComments clears and refills it, and the adapter, findRoot
     * and addReply all work on this same instance.
     */
    private final ArrayList<Comment> comments = new ArrayList<>();
    private ParentCommentAdapter adapter;
    private String commentId;
    private String itemId;

    /**
     * itemId may be null; it is then taken from the loaded comment.
     */
    public static CommentsFragment newInstance(String commentId, String itemId) {
        Bundle args = new Bundle();
        args.putString(ARG_COMMENT_ID, commentId);
        args.putString(ARG_ITEM_ID, itemId);
        CommentsFragment fragment = new CommentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int getLayout() {
        return R.layout.fragment_comments;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection happens here, so commentService and authDataStore can only be used from this
        // point on, and onRefresh below needs them.
        sender.activityComponent().inject(this);

        commentId = getArguments().getString(ARG_COMMENT_ID);
        itemId = getArguments().getString(ARG_ITEM_ID);

        recyclerView.setLayoutManager(new LinearLayoutManager(sender));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);

        onRefresh();
    }

    @Override
    public void onRefresh() {
        UIUtils.showProgress(refreshLayout);
        commentService.getComments(commentId, new Callback<CommentsCallback>() {
            @Override
            public void success(CommentsCallback response, Response response2) {
                UIUtils.hideProgress(refreshLayout);
                // When the reply is not successful, the current list stays and the server's
                // message is shown.
                if (response.isSuccessful()) {
                    setComments(response.comments);
                } else {
                    sender.showMessage(response.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                UIUtils.hideProgress(refreshLayout);
                sender.showMessage(R.string.msg_error_general);
            }
        });
    }

    /**
     * The expandable adapter reads its rows when built, so a new list gets a new adapter.
     */
    private void setComments(List<Comment> thread) {
        comments.clear();
        // A null list from the server shows as an empty thread, with the empty view visible.
        if (thread != null) comments.addAll(thread);

        adapter = new ParentCommentAdapter(sender, comments);
        adapter.setListener(this);
        User user = authDataStore.getUser();
        // With no logged-in user, no user id is passed to the adapter.
        if (user != null) adapter.setUserId(user.id);
        recyclerView.setAdapter(adapter);

        emptyView.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.send)
    public void onSend() {
        // The text is trimmed, so a box holding only spaces counts as blank, and the text that is
        // sent has no outer whitespace.
        String text = comment.getText().toString().trim();
        if (Strings.isBlank(text)) {
            Toast.makeText(sender, R.string.msg_coment_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // When shouldLogin returns true, nothing is sent and the typed text stays in the box.
        if (sender.shouldLogin()) return;

        // Until the thread has loaded, neither the item nor its type is known.
        Comment root = findRoot();
        if (root == null) {
            sender.showMessage(R.string.msg_error_general);
            return;
        }
        // Example: opened with ARG_ITEM_ID "42", the reply goes to item 42. Opened without it, the
        // root row's itemId is used.
        String item = itemId != null ? itemId : root.itemId;

        UIUtils.hideSoftKeyboard(requireActivity());
        sender.showProgress();
        // commentId is passed as the parent, so the reply joins this thread. The item type always
        // comes from the root row.
        commentService.postComment(item, root.itemType, text, commentId, new Callback<CommentCallback>() {
            @Override
            public void success(CommentCallback response, Response response2) {
                sender.hideProgress();
                if (response.isSuccessful()) {
                    addReply(root, response.getComment());
                    // The input is cleared only after the server accepts the reply, so a failed
                    // send keeps the text for another try.
                    comment.setText("");
                } else {
                    sender.showMessage(response.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                sender.hideProgress();
                // The error body is read as BaseCallback so that the server's own message is shown
                // when it has one.
                BaseCallback errResponse = (BaseCallback) error.getBodyAs(BaseCallback.class);
                if (errResponse != null && errResponse.getMessage() != null) {
                    sender.showMessage(errResponse.getMessage());
                } else {
                    sender.showMessage(R.string.msg_error_general);
                }
            }
        });
    }

    /**
     * The thread's own comment, or else its first row.
     */
    private Comment findRoot() {
        for (Comment c : comments) {
            if (c.id != null && c.id.equals(commentId)) return c;
        }
        // Falls back to the first row when no row's id equals commentId. An empty list gives null,
        // which onSend treats as a thread that has not loaded.
        return comments.isEmpty() ? null : comments.get(0);
    }

    private void addReply(Comment root, Comment reply) {
        if (reply == null) {
            // The reply response carried no comment, so the whole thread is reloaded.
            onRefresh();
            return;
        }
        if (root.subComments == null) root.subComments = new ArrayList<>();
        root.subComments.add(reply);
        // The child position is the last index after the add. Example: a root that already had two
        // replies gets the new one at index 2.
        adapter.notifyChildItemInserted(comments.indexOf(root), root.subComments.size() - 1);
        // Rebinds the root, whose row shows the reply count.
        adapter.notifyParentItemChanged(comments.indexOf(root));
        // The thread now has at least one reply, so the empty text is hidden.
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onReply(Comment target, boolean fromParent) {
        if (sender.shouldLogin()) return;
        // Every reply goes into this thread; the box only takes the focus.
        comment.requestFocus();
    }
}
