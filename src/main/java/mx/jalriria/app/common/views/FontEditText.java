/*
 * Gives an edit text a typeface taken from the first fontTextView attribute in its XML. "SemiBold"
 * uses Utils.getSemiBoldProxima, and every other value, with "Regular" as the default, goes to
 * Utils.getFont with a flag saying whether it was "Regular".
 */
package mx.jalriria.app.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.AttributeSet;

import mx.jalriria.app.R;
import mx.jalriria.app.utils.Utils;

public class FontEditText extends AppCompatEditText {

  public FontEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public FontEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.fontTextView);
    String type = a.getString(0);
    // TextUtils.isEmpty covers both an absent attribute, where getString returns null, and an
    // empty value, so the default applies in either case.
    if (TextUtils.isEmpty(type)) {
      type = "Regular";
    }
    boolean isRegular = type.equals("Regular");
    boolean isSemiBold = type.equals("SemiBold");
    a.recycle();
    if (isSemiBold) {
      setTypeface(Utils.getSemiBoldProxima(getContext()));
    } else {
      setTypeface(Utils.getFont(getContext(), isRegular));
    }
  }
}
