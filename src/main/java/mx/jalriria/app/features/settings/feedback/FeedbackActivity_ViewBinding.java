/*
 * Extends the base activity binding to fill FeedbackActivity's loading indicator, list, animator
 * and message input, and to route send-button clicks to onSendClicked. The super constructor binds
 * the base fields first. unbind clears this class's fields and listener before handing over to
 * super.unbind.
 */
package mx.jalriria.app.features.settings.feedback;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.common.views.BetterViewAnimator;
import mx.jalriria.app.common.views.FontButton;
import mx.jalriria.app.common.views.FontEditText;
import mx.jalriria.app.common.views.Progress;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;

  private View sendButtonClickView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Progress.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", BetterViewAnimator.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edtMessage'", FontEditText.class);
    // A single lookup supplies both the btnSend field and the click source, so the field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onSendClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", FontButton.class);
    sendButtonClickView = view;
    // Debounced, so rapid repeated taps cause one onSendClicked call rather than several posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Clearing target makes unbind one-shot; a second call throws here before reaching
    // super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.recyclerView = null;
    target.animator = null;
    target.edtMessage = null;
    target.btnSend = null;

    sendButtonClickView.setOnClickListener(null);
    sendButtonClickView = null;

    // Called last, so the base bindings are released only after this class's fields and listener
    // are cleared.
    super.unbind();
  }
}
