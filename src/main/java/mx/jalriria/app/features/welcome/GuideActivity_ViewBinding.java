/*
 * Binds a GuideActivity's pager, page indicator and skip button on top of
 * BaseActivity_ViewBinding's work. The skip button's clicks call onNext on the activity. unbind
 * clears this class's fields, detaches the click listener and then lets the base binding clear its
 * own fields.
 */
package mx.jalriria.app.features.welcome;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;

public class GuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GuideActivity target;

  /**
   * Keeps the skip button's view so unbind can remove its click listener.
   */
  private View view2131296374;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set for the
    // lookups below to find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    // The base binding runs first, so inherited fields are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // The untyped view is fetched first because the same object is both cast into btnSkip and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onNext'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    view2131296374 = view;
    // Butter Knife's DebouncingOnClickListener ignores a further click until the current one has
    // been handled, so rapid taps do not call onNext repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.btnSkip = null;

    // Removing the listener drops the inner class's reference to the activity along with the view.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;

    // The base class clears its fields last, after this class's state is gone.
    super.unbind();
  }
}
