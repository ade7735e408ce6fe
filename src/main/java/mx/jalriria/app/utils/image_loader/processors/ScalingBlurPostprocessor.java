/*
 * Blurs a decoded image cheaply by drawing it into a bitmap a quarter as wide and high,
 * box-blurring that copy with radius blurRatio divided by four, and returning the small blurred
 * bitmap.
 */
package mx.jalriria.app.utils.image_loader.processors;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.nativecode.NativeBlurFilter;

public class ScalingBlurPostprocessor extends BlurPostprocessor {

    private static final int SCALE_RATIO = 4;

    private final Paint mPaint = new Paint();

    private int blurRatio;

    public ScalingBlurPostprocessor() {
        blurRatio = SCALE_RATIO;
    }

    public ScalingBlurPostprocessor(int blurRatio) {
        this.blurRatio = blurRatio;
    }

    @Override
    public CloseableReference<Bitmap> process(Bitmap sourceBitmap, PlatformBitmapFactory bitmapFactory) {
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        CloseableReference<Bitmap> destBitmapRef =
                bitmapFactory.createBitmap(width / SCALE_RATIO, height / SCALE_RATIO);
        try {
            Bitmap destBitmap = destBitmapRef.get();
            Canvas canvas = new Canvas(destBitmap);
            canvas.drawBitmap(
                    sourceBitmap,
                    null,
                    new Rect(0, 0, destBitmap.getWidth(), destBitmap.getHeight()),
                    mPaint);
            NativeBlurFilter.iterativeBoxBlur(destBitmap, blurRatio / SCALE_RATIO, BLUR_ITERATIONS);
            // cloneOrNull gives the caller its own reference while the finally closes the local
            // one, so the bitmap lives on only through the returned reference.
            return CloseableReference.cloneOrNull(destBitmapRef);
        } finally {
            CloseableReference.closeSafely(destBitmapRef);
        }
    }
}
