/*
 * Builds Fresco image requests for a SimpleDraweeView through a fluent chain: with() sets the
 * target view and creates an instance, then from, uri, dimensPx and dataSource set options before
 * one terminal call. getBitmap fetches a decoded image for the subscriber, blur shows a blurred
 * image in the view, and loadPx and loadDp load it without effects. Only getBitmap uses the
 * context and subscriber, and every terminal call needs uri set first. In getBitmap, blur and
 * loadPx, requests are resized to half of the stored dimensions when both are positive.
 */
package mx.jalriria.app.utils.image_loader;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.image_loader.processors.ScalingBlurPostprocessor;

public class ThumbnailController {
    /**
     * Static, so each call to with() replaces the view for every instance, and terminal calls on
     * an earlier instance act on the newest view.
     */
    private static SimpleDraweeView thumbnail;
    private Uri uri;
    private static ThumbnailController instance;
    private Context context;
    private int width;
    private int height;
    private DataSubscriber subscriber;

    /**
     * Always returns a fresh controller, so options from a previous chain do not carry over.
     */
    public static ThumbnailController with(SimpleDraweeView thumbnail) {
        ThumbnailController.thumbnail = thumbnail;
        instance = new ThumbnailController();
        return instance;
    }

    public ThumbnailController from(Context context) {
        this.context = context;
        return this;
    }

    public ThumbnailController uri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public ThumbnailController dimensPx(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ThumbnailController dataSource(DataSubscriber subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    public void getBitmap() {

        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        // Example: dimensPx(400, 300) requests about 200 by 150 pixels; a zero or negative
        // dimension leaves the image unresized.
        if (width > 0 && height > 0)
            builder.setResizeOptions(new ResizeOptions(width / 2, height / 2));

        DataSource<CloseableReference<CloseableImage>>
                dataSource = imagePipeline.fetchDecodedImage(builder.build(), context);
        // CallerThreadExecutor delivers results on whichever thread completes the fetch, so the
        // subscriber cannot assume the UI thread.
        dataSource.subscribe(subscriber, CallerThreadExecutor.getInstance());

    }

    /**
     * blurRatio goes to ScalingBlurPostprocessor, which divides it by its scale ratio to get the
     * blur radius.
     */
    public void blur(int blurRatio) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri)
                .setPostprocessor(new ScalingBlurPostprocessor(blurRatio));
        if (width > 0 && height > 0)
            builder.setResizeOptions(new ResizeOptions(width / 2, height / 2));

        // Passing the old controller lets Fresco reuse it for the view instead of allocating a new
        // one.
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(builder.build())
                .setOldController(thumbnail.getController()).build();
        thumbnail.setController(controller);
    }

    public void loadPx() {

        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (width > 0 && height > 0)
            builder.setResizeOptions(new ResizeOptions(width / 2, height / 2));
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(thumbnail.getController())
                .setImageRequest(builder.build())
                .build();
        thumbnail.setController(controller);
    }

    /**
     * These dp parameters shadow the fields set by dimensPx, which this method ignores.
     */
    public void loadDp(int width, int height) {

        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        // The guard reads the dp arguments, and the resize uses them converted to
        // pixels, without halving.
        if (width > 0 && height > 0)
            builder.setResizeOptions(new ResizeOptions(UIUtils.dpToPx(width), UIUtils.dpToPx(height)));
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(thumbnail.getController())
                .setImageRequest(builder.build())
                .build();
        thumbnail.setController(controller);
    }
}
