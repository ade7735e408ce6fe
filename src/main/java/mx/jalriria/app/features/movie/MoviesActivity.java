/*
 * Hosts the movies screen as one fragment, supplying MoviesFragment as its content and the movies
 * menu string as its title; onCreate only defers to the superclass.
 */
package mx.jalriria.app.features.movie;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.SingleFragmentActivity;

public class MoviesActivity extends SingleFragmentActivity {

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override public Fragment createFragment() {
		return MoviesFragment.newInstance();
	}

	@Override public String getActivityTitle() {
		return getString(R.string.menu_movies);
	}
}
