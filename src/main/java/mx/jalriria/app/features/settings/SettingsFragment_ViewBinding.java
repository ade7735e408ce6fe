/*
 * Connects the settings screen's widgets to a SettingsFragment. The constructor finds three
 * spinners and eight buttons inside a given root view and stores the spinners on the fragment. It
 * attaches listeners that pass each selected position or click on to a matching fragment method.
 * Each view it finds is also kept in one of this object's fields, so that unbind() can detach that
 * view's listener and drop the reference. unbind() may succeed only once; calling it again throws
 * IllegalStateException.
 */
package mx.jalriria.app.features.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mx.jalriria.app.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives views and callbacks; it is set to null in unbind(), and a null
   * value marks the bindings as already cleared.
   */
  private SettingsFragment target;

  /**
   * Each of these fields holds exactly one found view, kept only so unbind() can remove its
   * listener later.
   */
  private View view2131296713;

  private View view2131296585;

  private View view2131296545;

  private View view2131296365;

  private View view2131296361;

  private View view2131296363;

  private View view2131296355;

  private View view2131296359;

  private View view2131296360;

  private View view2131296368;

  private View view2131296353;

  /**
   * Must run on the UI thread. The last argument to each lookup describes the binding, for use in
   * the error raised when an id is not present under source.
   */
  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // The same local is reused for every lookup; the field assignment right after each lookup is
    // what keeps each view for unbind().
    view = Utils.findRequiredView(source, R.id.spinner, "field 'qualitySpinner' and method 'onQualitySelected'");
    target.qualitySpinner = Utils.castView(view, R.id.spinner, "field 'qualitySpinner'", AppCompatSpinner.class);
    view2131296713 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // Only the zero-based position is passed on, so choosing the third entry calls
        // onQualitySelected(2); the adapter view, row view and row id are dropped.
        target.onQualitySelected(p2);
      }

      // Left empty, so a spinner losing its selection is not reported to the fragment.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.newsSpinner, "field 'newsSpinner' and method 'onNewsSelected'");
    target.newsSpinner = Utils.castView(view, R.id.newsSpinner, "field 'newsSpinner'", AppCompatSpinner.class);
    view2131296585 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.onNewsSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.languageSpinner, "field 'languageSpinner' and method 'onLanguageChanged'");
    target.languageSpinner = Utils.castView(view, R.id.languageSpinner, "field 'languageSpinner'", AppCompatSpinner.class);
    view2131296545 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.onLanguageChanged(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The buttons are never stored on the fragment; only this binding keeps them, and only so
    // their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.btn_profile, "method 'onUserProfileClick'");
    view2131296365 = view;
    // The click goes through DebouncingOnClickListener, which filters rapid repeated clicks before
    // doClick reaches the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_genres, "method 'onGenres'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenres();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_notification, "method 'onNotificationClick'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_cache, "method 'onClearCache'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_faq, "method 'onFAQ'");
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFAQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feed_back, "method 'onFeedback'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report, "method 'onReport'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "method 'onAbout'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAbout();
      }
    });
  }

  /**
   * Any override must call this method (CallSuper). The target is read and cleared first, so a
   * second call fails at the null check instead of touching views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's spinner fields are cleared so the fragment holds no views after unbinding.
    target.qualitySpinner = null;
    target.newsSpinner = null;
    target.languageSpinner = null;

    ((AdapterView<?>) view2131296713).setOnItemSelectedListener(null);
    view2131296713 = null;
    ((AdapterView<?>) view2131296585).setOnItemSelectedListener(null);
    view2131296585 = null;
    ((AdapterView<?>) view2131296545).setOnItemSelectedListener(null);
    view2131296545 = null;
    // Each listener is removed before its field is nulled; the reverse order would leave nothing
    // to call setOnClickListener on.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
