/*
 * Base for dialog fragments that inflate a layout chosen by the subclass, bind its views, and show
 * it in a transparent, frameless window with no title.
 */
package mx.jalriria.app.common.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    ButterKnife.bind(this, view);

    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    // ColorDrawable(0) is fully transparent, so only the inflated layout shows and no default
    // dialog background appears.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    setStyle(AppCompatDialogFragment.STYLE_NO_FRAME, android.R.style.Theme);

    return view;
  }

  @LayoutRes protected abstract int getLayoutId();
}
