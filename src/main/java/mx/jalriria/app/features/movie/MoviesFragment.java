/*
 * Hosts three movie tabs (now playing, coming soon and closest cinema) in a pager linked to a tab
 * bar. onViewCreated injects the location helper and preferences, sets the title and checks for a
 * stored location. It then builds the pager adapter from TABS, attaches the tabs and logs a
 * content view event with Answers.
 */
package mx.jalriria.app.features.movie;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.features.movie.cinema.ClosestCinemaFragment;
import mx.jalriria.app.utils.JalririaLocation;

public class MoviesFragment extends BaseFragment {

	private static final String TAG = "MoviesFragment";
	@BindView(R.id.pager) ViewPager pager;
	@BindView(R.id.tab_layout) TabLayout tab;
	@Inject JalririaLocation mLocation;
	@Inject SharedPreferences preferences;
	/**
	 * Its length is the page count, and its order must match the positions handled in getItem.
	 */
	private final int[] TABS = { R.string.tab_now_playing, R.string.tab_coming_soon, R.string.tab_closest_cinema };

	public static MoviesFragment newInstance() {
		Bundle args = new Bundle();
		MoviesFragment fragment = new MoviesFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override protected int getLayout() {
		return R.layout.movies_main;
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		parentActivity().activityComponent().inject(this);
		sender.setTitle(R.string.movies);
		setupLocation();

		pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

			@Override public Fragment getItem(int position) {
				switch (position) {
					case 0:
						return NowPlayingFragment.newInstance();
					case 1:
						return ComingSoonFragment.newInstance();
					// Any position other than 0 or 1 falls through to the closest cinema page.
					default:
					case 2:
						return ClosestCinemaFragment.newInstance();
				}
			}

			@Override public CharSequence getPageTitle(int position) {
				return getString(TABS[position]);
			}

			@Override public int getCount() {
				return TABS.length;
			}
		});
		tab.setupWithViewPager(pager);

		ContentViewEvent event = new ContentViewEvent();
		event.putContentName(MoviesFragment.class.getSimpleName());
		Answers.getInstance().logContentView(event);

	}

	private void setupLocation() {
		// A stored latitude of exactly 0, also the default when none is saved, triggers a
		// last-known location request; any other value skips it.
		double lat = mLocation.getDouble(preferences, "lat", 0D);
		Log.i(TAG, "setupLocation: " + String.valueOf(lat));
		if (lat == 0D) mLocation.getLastKnownLocation();

	}

}
