/*
 * Binds a ChooseGenreActivity's list and two buttons to layout views, routing taps on the next and
 * select-all buttons to onNext and onSelectAll. unbind undoes all of this, then lets the base
 * binding clear its own part. The clickable views are kept in fields only so that unbind can
 * remove their listeners.
 */
package mx.jalriria.app.features.welcome.genre;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.common.views.FontButton;

public class ChooseGenreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseGenreActivity target;

  private View view2131296362;

  private View view2131296371;

  @UiThread
  public ChooseGenreActivity_ViewBinding(ChooseGenreActivity target) {
    // Searches from the window's decor view, so the ids may sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseGenreActivity_ViewBinding(final ChooseGenreActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // One lookup both fills btnNext and receives the click listener. castView throws if the view
    // is not a FontButton.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", FontButton.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_all, "field 'btnSelectAll' and method 'onSelectAll'");
    target.btnSelectAll = Utils.castView(view, R.id.btn_select_all, "field 'btnSelectAll'", FontButton.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAll();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseGenreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of touching released views.
    this.target = null;

    target.recyclerView = null;
    target.btnNext = null;
    target.btnSelectAll = null;

    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;

    // Runs after this class's cleanup, the reverse of the constructor where super ran first.
    super.unbind();
  }
}
