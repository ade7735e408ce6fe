/*
 * Shows a feedback message thread and lets the user post a new message. onCreate injects
 * dependencies, sets the layout, attaches the adapter and starts the first fetch. A successful
 * post triggers a refetch without the loading view. The animator shows the loading, empty or list
 * state depending on each fetch's result.
 */
package mx.jalriria.app.features.settings.feedback;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.BetterViewAnimator;
import mx.jalriria.app.common.views.FontButton;
import mx.jalriria.app.common.views.FontEditText;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.model.FeedbackCallback;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Strings;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeedbackActivity extends BaseActivity {

  @Inject
  UserService userService;

  @BindView(R.id.loading)
  Progress loading;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.animator)
  BetterViewAnimator animator;

  @BindView(R.id.edt_message)
  FontEditText edtMessage;

  @BindView(R.id.btn_send)
  FontButton btnSend;

  private FeedbackAdapter feedbackAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection has to precede loadFeedback, which calls the injected userService.
    super.onCreate(savedInstanceState);

    // Injector
    Injector.activityComponent(this)
      .inject(this);

    // Layout
    setContentView(R.layout.activity_feedback);

    // Adapter
    feedbackAdapter = new FeedbackAdapter();
    // The list is vertical and not reversed, so the last message sits at the bottom; this is why a
    // successful fetch scrolls to the last index.
    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(feedbackAdapter);

    // Fetch data
    loadFeedback(true);
  }

  private void loadFeedback(boolean showLoading) {
    // With showLoading false, as after posting, the current list stays visible while the refresh
    // runs.
    if (showLoading) animator.setDisplayedChildId(R.id.loading);
    userService.getFeedback(new Callback<FeedbackCallback>() {
      @Override
      public void success(FeedbackCallback feedbackCallback, Response response) {
        if (feedbackCallback.isSuccessful()) {
          // An empty result shows empty_view and leaves the adapter's existing data as it was.
          if (feedbackCallback.feedback.messages.isEmpty()) {
            animator.setDisplayedChildId(R.id.empty_view);
          } else {
            animator.setDisplayedChildId(R.id.recycler_view);
            feedbackAdapter.setDataSource(feedbackCallback.feedback.messages);
            // The list is non-empty in this branch, so the index is never -1. For example, with 5
            // messages this scrolls to position 4.
            recyclerView.scrollToPosition(feedbackCallback.feedback.messages.size()-1);
          }
        } else {
          // Both a server-reported failure and a network failure replace the loading view with the
          // list and a generic error message.
          animator.setDisplayedChildId(R.id.recycler_view);
          showMessage(R.string.msg_error_general);
        }
      }

      @Override
      public void failure(RetrofitError error) {
        animator.setDisplayedChildId(R.id.recycler_view);
        showMessage(R.string.msg_error_general);
      }
    });
  }

  @Override
  public void setupViews() {
    setSupportActionBar(toolbar);
    setBackButtonEnabled();
    title.setText(R.string.feedback);
  }

  @OnClick(R.id.btn_send)
  void onSendClicked() {
    // Message
    String message = edtMessage.getText().toString().trim();
    // Because the text is trimmed first, input made only of whitespace counts as blank. The error
    // is shown on the field and no request is sent.
    if (Strings.isBlank(message)) {
      edtMessage.setError(getString(R.string.msg_message_empty));
      return;
    }

    // Request
    showProgress();
    userService.postFeedback(message, new Callback<BaseCallback>() {
      @Override
      public void success(BaseCallback feedbackCallback, Response response) {
        hideProgress();
        // The input is cleared only after a successful post, so text from a failed post stays in
        // the field for another try.
        if (feedbackCallback.isSuccessful()) {
          loadFeedback(false);
          edtMessage.setText("");
        } else {
          // The server's own message is shown here, unlike the generic text used for a network
          // failure.
          showMessage(feedbackCallback.getMessage());
        }
      }

      @Override
      public void failure(RetrofitError error) {
        hideProgress();
        showMessage(R.string.msg_error_general);
      }
    });
  }

}
