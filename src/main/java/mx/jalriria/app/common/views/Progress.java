/*
 * A ValueAnimator sweeps angle from 0 to 360 every second and each update invalidates the view,
 * whose onDraw turns a fixed 270-degree arc by that angle; running records whether start was last
 * called so onAttachedToWindow can resume.
 */
package mx.jalriria.app.common.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import mx.jalriria.app.R;

/**
 * Loading indicator: an accent-coloured arc that turns while started. Callers show and hide the
 * view themselves; start and stop only run the animation. A started view that leaves the window
 * pauses and carries on when it is attached again.
 */
public class Progress extends View {

  private static final int DEFAULT_SIZE_DP = 48;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF arcBounds = new RectF();
  private ValueAnimator animator;
  private boolean running;
  private float angle;

  public Progress(Context context) {
    this(context, null);
  }

  public Progress(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeWidth(3 * density);
    paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
  }

  public void start() {
    running = true;
    // The animator is built once and kept for later starts; the isStarted check keeps a second
    // start from resetting the turn to 0.
    if (animator == null) {
      animator = ValueAnimator.ofFloat(0f, 360f);
      animator.setDuration(1000);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.setInterpolator(new LinearInterpolator());
      animator.addUpdateListener(a -> {
        angle = (float) a.getAnimatedValue();
        invalidate();
      });
    }
    if (!animator.isStarted()) {
      animator.start();
    }
  }

  public void stop() {
    running = false;
    if (animator != null) {
      animator.cancel();
    }
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (running) start();
  }

  @Override protected void onDetachedFromWindow() {
    // running stays true here, which is what lets onAttachedToWindow restart the animation.
    if (animator != null) animator.cancel();
    super.onDetachedFromWindow();
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
    // resolveSize takes an exact parent size, caps the default at an at-most limit, or uses the
    // default when unspecified; at density 2 the default is 96 px.
    setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Half the stroke is inset so the stroke is not clipped: a 96 px square with no padding and a
    // 6 px stroke gives side 90 and an arc box starting at 3.
    float inset = paint.getStrokeWidth() / 2;
    float width = getWidth() - getPaddingLeft() - getPaddingRight();
    float height = getHeight() - getPaddingTop() - getPaddingBottom();
    float side = Math.min(width, height) - 2 * inset;
    if (side <= 0) return;
    float left = getPaddingLeft() + (width - side) / 2;
    float top = getPaddingTop() + (height - side) / 2;
    arcBounds.set(left, top, left + side, top + side);
    // Canvas angles start at three o'clock, so angle - 90 puts the arc's start at twelve o'clock
    // when angle is 0; the 270-degree sweep leaves a quarter gap.
    canvas.drawArc(arcBounds, angle - 90, 270, false, paint);
  }
}
