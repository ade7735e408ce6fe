/*
 * A horizontal row that turns a list of show times into styled white text chips, one per string,
 * each with a time_bg background.
 */
package mx.jalriria.app.features.movie.details;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.FontTextView;
import mx.jalriria.app.utils.Utils;

public class NowShowingTimeLayout extends LinearLayout {
  List<String> mTimeList;

  /**
   * Each call appends views for the given list without removing the ones added earlier, and the
   * list must not be null.
   */
  public void setData(List<String> timeList) {
    this.mTimeList = timeList;
    init();
  }

  /**
   * This two-argument constructor is the only one, so the view is built from layout XML.
   */
  public NowShowingTimeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  private void init() {
    for (String time : mTimeList) {
      FontTextView fontTextView = new FontTextView(getContext());
      fontTextView.setText(time);
      fontTextView.setTextColor(Color.WHITE);
      fontTextView.setTextSize(16);
      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      // 4 dp is used as the margin around each chip and also as its top and bottom padding, while
      // 5 dp is its left and right padding.
      int margin = Utils.convertDpToPixel(4);
      int padding = Utils.convertDpToPixel(5);
      params.setMargins(margin, margin, margin, margin);
      fontTextView.setLayoutParams(params);
      fontTextView.setPadding(padding, margin, padding, margin);
      fontTextView.setBackgroundResource(R.drawable.time_bg);
      this.addView(fontTextView);
    }
  }
}
