package mx.jalriria.app.common.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Base for content fragments. Subclasses supply a layout, which is inflated and bound with
 * ButterKnife, as BaseDialogFragment does; the binding is kept, so a late callback or a posted
 * runnable still finds its views. Subclasses inject themselves; the
 * injector of each one also fills mainThreadHandler through BaseFragment_MembersInjector.
 */
public abstract class BaseFragment extends Fragment {

  @Inject @Named("main_thread_handler") Handler mainThreadHandler;

  /**
   * The host activity, set in onAttach so it is usable from onCreate on.
   */
  protected BaseActivity sender;

  @LayoutRes protected abstract int getLayout();

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    sender = BaseActivity.get(getActivity());
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(getLayout(), container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  public BaseActivity parentActivity() {
    return sender != null ? sender : BaseActivity.get(getActivity());
  }

  /**
   * Runs the callback on the main thread, only while the fragment is attached and has its view:
   * at once when already on the main thread, otherwise posted, with the check repeated when it
   * runs.
   */
  protected void runOnUiThreadIfFragmentAlive(@NonNull Runnable callback) {
    if (Looper.myLooper() == Looper.getMainLooper() && isFragmentAlive()) {
      callback.run();
    } else {
      // A fragment whose injector has not run yet has no handler; the main looper is the same.
      Handler handler = mainThreadHandler != null ? mainThreadHandler : new Handler(Looper.getMainLooper());
      handler.post(() -> {
        if (isFragmentAlive()) {
          callback.run();
        }
      });
    }
  }

  private boolean isFragmentAlive() {
    return getActivity() != null && isAdded() && !isDetached() && getView() != null && !isRemoving();
  }
}
