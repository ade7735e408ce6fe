/*
 * Applies a typeface to a text view. Views inflated from XML read the first fontTextView
 * attribute, which defaults to "Regular". Views built in code always get the SemiBold typeface.
 * init picks Utils.getSemiBoldProxima when isSemiBold is set, and otherwise Utils.getFont with the
 * isRegular flag.
 */
package mx.jalriria.app.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import mx.jalriria.app.R;
import mx.jalriria.app.utils.Utils;

public class FontTextView extends AppCompatTextView {

  /**
   * True only for views built by the one-argument constructor.
   */
  private boolean is_created = false;
  boolean isRegular = false;
  boolean isSemiBold = false;

  public FontTextView(Context context) {
    super(context);
    // Setting both flags before init makes it skip attribute reading, since there is no
    // AttributeSet, and take the SemiBold branch.
    is_created = true;
    isSemiBold = true;
    init(context, null);
  }

  public FontTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public FontTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    if (!is_created) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.fontTextView);
      String type = a.getString(0);
      if (TextUtils.isEmpty(type)) {
        type = "Regular";
      }
      isRegular = type.equals("Regular");
      isSemiBold = type.equals("SemiBold");
      a.recycle();
    }

    if (isSemiBold) {
      setTypeface(Utils.getSemiBoldProxima(getContext()));
    } else {
      setTypeface(Utils.getFont(getContext(), isRegular));
    }
  }
}
