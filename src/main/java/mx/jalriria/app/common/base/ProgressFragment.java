/*
 * Shows a blocking loading dialog over the current screen. show adds a new instance under TAG.
 * hide runs pending transactions, finds the fragment by TAG and dismisses it. Both skip a null
 * manager and log failures to Answers instead of throwing, and the dialog starts its Progress
 * animation once its view exists.
 */
package mx.jalriria.app.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.BindView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.Progress;

public class ProgressFragment extends BaseDialogFragment {

  public static final String TAG = ProgressFragment.class.getName();

  public static ProgressFragment newInstance() {
    Bundle args = new Bundle();

    ProgressFragment fragment = new ProgressFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @BindView(R.id.loading) Progress progress;

  @Override protected int getLayoutId() {
    return R.layout.fragment_progress;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Back presses and outside taps leave the dialog up; only hide removes it.
    setCancelable(false);
    progress.start();
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // This is set here, where the dialog's window exists, so the slide-down style applies when the
    // dialog appears and when it is dismissed.
    getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogSlideDownAnimation;
  }

  public static void show(FragmentManager fragmentManager) {
    if (fragmentManager != null) {
      try {
        fragmentManager
          .beginTransaction()
          .add(newInstance(), TAG)
          .commitAllowingStateLoss();
      } catch (Exception e) {
        e.printStackTrace();
        Answers.getInstance().logCustom(new CustomEvent("ProgressFragment")
          .putCustomAttribute("Show", e.getMessage() != null ? e.getMessage() : ""));
      }
    }
  }

  public static void hide(FragmentManager fragmentManager) {
    if (fragmentManager != null) {
      try {
        // Pending transactions run first, so a dialog that show just added can be found by tag and
        // dismissed.
        executePending(fragmentManager);
        DialogFragment progressFragment =
          (DialogFragment) fragmentManager.findFragmentByTag(ProgressFragment.TAG);

        if (progressFragment != null && progressFragment.isAdded()) {
          progressFragment.dismissAllowingStateLoss();
        }
      } catch (Exception e) {
        e.printStackTrace();
        Answers.getInstance().logCustom(new CustomEvent("ProgressFragment")
          .putCustomAttribute("Hide", e.getMessage() != null ? e.getMessage() : ""));
      }
    }
  }

  private static void executePending(FragmentManager fragmentManager) {
    try {
      // An IllegalStateException, such as one raised while transactions are already executing, is
      // printed and ignored so that hide still goes on to search by tag.
      fragmentManager.executePendingTransactions();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
  }
}
