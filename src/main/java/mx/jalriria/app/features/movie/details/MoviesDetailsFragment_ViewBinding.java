/*
 * Binds MoviesDetailsFragment's annotated views from an inflated root view and routes the trailer
 * button's clicks to watchTrailerClick, and unbind undoes all of it. The constructor needs the
 * layout already inflated, and unbind may run only once per binding.
 */
package mx.jalriria.app.features.movie.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import mx.jalriria.app.R;

public class MoviesDetailsFragment_ViewBinding implements Unbinder {
  private MoviesDetailsFragment target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View watchTrailerView;

  @UiThread
  public MoviesDetailsFragment_ViewBinding(final MoviesDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
    target.cast = Utils.findRequiredViewAsType(source, R.id.cast, "field 'cast'", CastView.class);
    target.userRating = Utils.findRequiredViewAsType(source, R.id.user_rating, "field 'userRating'", MaterialRatingBar.class);
    target.ratingLabel = Utils.findRequiredViewAsType(source, R.id.ratingLabel, "field 'ratingLabel'", TextView.class);
    target.ratingValue = Utils.findRequiredViewAsType(source, R.id.ratingValue, "field 'ratingValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.watch_trailer, "method 'watchTrailerClick'");
    watchTrailerView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // starts the trailer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.watchTrailerClick();
      }
    });
    // The list order sets the indexes that setMovieData uses, so reordering these ids changes
    // which text lands in which view.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, android.R.id.title, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, android.R.id.summary, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.genre, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.plot, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.content_rating, "field 'texts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviesDetailsFragment target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.cast = null;
    target.userRating = null;
    target.ratingLabel = null;
    target.ratingValue = null;
    target.texts = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    watchTrailerView.setOnClickListener(null);
    watchTrailerView = null;
  }
}
