/*
 * Binds the three radio views of ChooseLanguageActivity and wires the next button to onNext, on
 * top of the base binding from BaseActivity_ViewBinding. The button is kept in a field so unbind
 * can remove its listener. unbind clears this class's fields before calling the base unbind, and
 * it may run only once.
 */
package mx.jalriria.app.features.welcome;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;

public class ChooseLanguageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseLanguageActivity target;

  private View view2131296362;

  @UiThread
  public ChooseLanguageActivity_ViewBinding(ChooseLanguageActivity target) {
    // An activity has no root view of its own, so the window's decor view is used as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLanguageActivity_ViewBinding(final ChooseLanguageActivity target, View source) {
    // The base binding runs first on the same source, binding the fields BaseActivity declares.
    super(target, source);

    this.target = target;

    View view;
    target.radioEnglish = Utils.findRequiredViewAsType(source, R.id.radio_english, "field 'radioEnglish'", AppCompatRadioButton.class);
    target.radioFrance = Utils.findRequiredViewAsType(source, R.id.radio_france, "field 'radioFrance'", AppCompatRadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // The button is required, so binding fails if the layout has no btn_next.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    view2131296362 = view;
    // DebouncingOnClickListener drops clicks that come before its posted reset runs, so a quick
    // double tap calls onNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseLanguageActivity target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioEnglish = null;
    target.radioFrance = null;
    target.radioGroup = null;

    // Removes the listener so the button no longer refers to the activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;

    // The base fields are cleared last, after this class's own state.
    super.unbind();
  }
}
