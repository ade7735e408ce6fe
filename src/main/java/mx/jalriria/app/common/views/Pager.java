/*
 * Auto-advances a ViewPager one page at a time on a repeating Handler timer, wrapping from the
 * last page back to the first. A delay of -1 means 2000 ms. The timer is cancelled when the pager
 * leaves its window and restarted when it is attached again.
 */
package mx.jalriria.app.common.views;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;

public class Pager {

	public static void attach(final ViewPager pager, final int delay) {
		final Handler handler = new Handler();
		final Runnable runnable = new Runnable() {

			@Override
			public void run() {
				try {
					if (pager != null) {
						// Example: with 3 pages and current item 2, 3 >= 3, so the next item is 0.
						int current = pager.getCurrentItem() + 1 >= pager.getAdapter().getCount() ? 0 : pager.getCurrentItem() + 1;
						pager.setCurrentItem(current, true);
					}
				} catch (Exception e){
				}
				handler.postDelayed(this, delay == -1 ? 2000 : delay);

			}
		};
		handler.postDelayed(runnable, delay == -1 ? 2000 : delay);
		if (pager != null) {
			pager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

				@Override
				public void onViewAttachedToWindow(View v) {
					handler.removeCallbacks(runnable);
					handler.postDelayed(runnable, delay == -1 ? 2000 : delay);
				}

				@Override
				public void onViewDetachedFromWindow(View v) {
					handler.removeCallbacks(runnable);
				}
			});
		}
	}
}
