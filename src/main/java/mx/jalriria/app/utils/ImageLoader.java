/*
 * Loads a remote image into a Fresco SimpleDraweeView through a fluent builder held per instance.
 * Callers first pick the target view with into, optionally set a decode size in pixels, dp or
 * dimension resources, and then call one of the load overloads. Each load overload builds an image
 * request and swaps a new controller into the view. The view and size stay on the instance across
 * calls, so a later load reuses them until they are replaced.
 */
package mx.jalriria.app.utils;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.DimenRes;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import javax.inject.Inject;

import mx.jalriria.app.injection.qualitiers.PerActivity;
import mx.jalriria.app.utils.image_loader.processors.ScalingBlurPostprocessor;

@PerActivity
public class ImageLoader {
	private SimpleDraweeView simpleDraweeView;
	private final Context context;
	/**
	 * Target size in pixels; zero or negative in either leaves the request unresized.
	 */
	private int width;
	private int height;

	@Inject
	public ImageLoader(Context context) {
		this.context = context;
	}

	public ImageLoader into(SimpleDraweeView simpleDraweeView) {
		this.simpleDraweeView = simpleDraweeView;
		return this;
	}

	public ImageLoader size(int width, int height) {
		this.width = width;
		this.height = height;

		return this;
	}

	public ImageLoader dimenSize(int width, int height) {
		// Converts dp to pixels with UIUtils before storing, unlike size, which takes raw pixels.
		this.width = UIUtils.dpToPx(width);
		this.height = UIUtils.dpToPx(height);

		return this;
	}

	public ImageLoader dimenRes(@DimenRes int width, @DimenRes int height) {
		this.width = context.getResources().getDimensionPixelSize(width);
		this.height = context.getResources().getDimensionPixelSize(height);

		return this;
	}

	/**
	 * Applies a ScalingBlurPostprocessor with the given blur value and requests half the
	 * configured size, e.g. 400 by 300 becomes 200 by 150.
	 */
	public void load(String url, int blur) {
		if (Strings.isBlank(url)) {
			return;
		}

		ImageRequestBuilder request = ImageRequestBuilder
														.newBuilderWithSource(Uri.parse(url))
														.setPostprocessor(new ScalingBlurPostprocessor(blur));

		if (width > 0 && height > 0 ) {
			request.setResizeOptions(new ResizeOptions(width / 2, height / 2 ));
		}


		// Passing the view's current controller lets Fresco reuse it.
		PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
																						.setImageRequest(request.build())
																						.setOldController(simpleDraweeView.getController())
																						.build();

		simpleDraweeView.setController(controller);
	}

	public void load(String url) {
		if (Strings.isBlank(url)) {
			return;
		}

		ImageRequestBuilder requestBuilder = ImageRequestBuilder
														.newBuilderWithSource(Uri.parse(url));

		if (width > 0 && height > 0) {
			requestBuilder.setResizeOptions(new ResizeOptions(width, height));
		}

		ImageRequest request = requestBuilder.build();

		AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
																.setOldController(simpleDraweeView.getController())
																.setImageRequest(request)
																.build();

		simpleDraweeView.setController(controller);
	}

}
