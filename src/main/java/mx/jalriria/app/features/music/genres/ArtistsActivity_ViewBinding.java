/*
 * Binds ArtistsActivity's list, refresh and empty-text views and hooks the edt_search field so
 * every text change calls the activity's onTextChanged. The search view and its watcher are kept
 * in fields so unbind can detach that exact watcher, then null the references and hand off to the
 * base binding.
 */
package mx.jalriria.app.features.music.genres;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;

public class ArtistsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArtistsActivity target;

  /**
   * Held only so unbind can remove the watcher from the same view it was added to.
   */
  private View view2131296452;

  private TextWatcher view2131296452TextWatcher;

  @UiThread
  public ArtistsActivity_ViewBinding(ArtistsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtistsActivity_ViewBinding(final ArtistsActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'emptyView'", TextView.class);
    // Found as a plain View and later cast to TextView when the watcher is added, so edt_search
    // must be a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.edt_search, "method 'onTextChanged'");
    view2131296452 = view;
    view2131296452TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text is forwarded; the three int arguments are dropped, and the before and
        // after callbacks do nothing.
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296452TextWatcher);
  }

  @Override
  public void unbind() {
    ArtistsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.refresh = null;
    target.emptyView = null;

    ((TextView) view2131296452).removeTextChangedListener(view2131296452TextWatcher);
    // With the watcher already detached from the view, both references are released, so the view
    // no longer calls into the unbound activity.
    view2131296452TextWatcher = null;
    view2131296452 = null;

    super.unbind();
  }
}
