/*
 * Fresco postprocessor that blurs each decoded bitmap in place with a native box blur of radius 25
 * repeated three times; ScalingBlurPostprocessor reuses the iteration count.
 */
package mx.jalriria.app.utils.image_loader.processors;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.nativecode.NativeBlurFilter;
import com.facebook.imagepipeline.request.BasePostprocessor;

public class BlurPostprocessor extends BasePostprocessor {

    protected static final int BLUR_RADIUS = 25;
    protected static final int BLUR_ITERATIONS = 3;

    public BlurPostprocessor() {
    }

    @Override
    public void process(Bitmap bitmap) {
        NativeBlurFilter.iterativeBoxBlur(bitmap, BLUR_RADIUS, BLUR_ITERATIONS);
    }
}
