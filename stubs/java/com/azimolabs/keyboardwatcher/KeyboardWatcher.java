// Stand-in for azimolabs KeyboardWatcher (not served): watches the activity's content view, which
// shrinks when the soft keyboard opens (the activity must use windowSoftInputMode adjustResize, as
// the library requires), and reports the keyboard shown with the lost height, or closed.
package com.azimolabs.keyboardwatcher;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

public class KeyboardWatcher {
  private final View rootView;
  private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
  /**
   * Unlike the library, which holds the listener through a WeakReference, this stub holds it
   * strongly until destroy() clears it.
   */
  private OnKeyboardToggleListener listener;

  public KeyboardWatcher(Activity activity) {
    int inputMode = activity.getWindow().getAttributes().softInputMode;
    if ((inputMode & WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) == 0) {
      throw new IllegalArgumentException("Activity " + activity.getClass().getSimpleName()
          + " should have windowSoftInputMode=\"adjustResize\"");
    }
    rootView = activity.findViewById(Window.ID_ANDROID_CONTENT);
    layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
      private int initialHeight;
      private boolean reported;
      private boolean shown;

      @Override public void onGlobalLayout() {
        int height = rootView.getHeight();
        if (initialHeight == 0) {
          initialHeight = height;
          return;
        }
        if (height < initialHeight) {
          if (listener != null && (!reported || !shown)) {
            shown = true;
            listener.onKeyboardShown(initialHeight - height);
          }
        } else if (!reported || shown) {
          shown = false;
          rootView.post(new Runnable() {
            @Override public void run() {
              if (listener != null) listener.onKeyboardClosed();
            }
          });
        }
        reported = true;
      }
    };
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
  }

  public void setListener(OnKeyboardToggleListener listener) {
    this.listener = listener;
  }

  public void destroy() {
    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    listener = null;
  }

  public interface OnKeyboardToggleListener {
    void onKeyboardShown(int keyboardSize);

    void onKeyboardClosed();
  }
}
