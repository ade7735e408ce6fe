/*
 * Shows one movie on a screen with three pages: details, showing-at and comments. The movie comes
 * from the "ARG_MOVIE" intent extra. When started with a notification code, onCreate marks that
 * notification read, and back goes up to the parent activity with the movies menu item selected
 * instead of simply finishing.
 */
package mx.jalriria.app.features.movie.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.data.models.Movie;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

public class MovieDetailsActivity extends BaseActivity {

    @BindView(R.id.tab_layout) TabLayout tab;
    @BindView(R.id.pager) ViewPager pager;

    @Inject UserService userService;

    private Movie movie;

    public static Intent getIntent(Context context, Movie movie) {
        Intent newIntent = new Intent(context, MovieDetailsActivity.class);
        // The key must match the one getMovie reads.
        newIntent.putExtra("ARG_MOVIE", movie);
        return newIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before userService is used just below.
        activityComponent().inject(this);

        if(getIntent().hasExtra("ARG_NOTIFICATION_CODE")) {
            String code = getIntent().getStringExtra("ARG_NOTIFICATION_CODE");
            // The result is passed to a SimpleCallback, so success and failure both go unhandled
            // here.
            userService.markRead(code, new SimpleCallback<>());
        }
        // setupViews dereferences movie, so a launch without the extra ends in a
        // NullPointerException there.
        movie = getMovie();
        setContentView(R.layout.activity_movie_details);
    }

    @Override
    public void setupViews() {
        setSupportActionBar(toolbar);
        title.setText(movie.title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        // setupWithViewPager removes these two tabs and rebuilds the tabs from the adapter's page
        // titles.
        tab.addTab(tab.newTab().setText(R.string.now_playing));
        tab.addTab(tab.newTab().setText(R.string.coming_soon));
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gets the details page and 1 the showing-at page, both built from the
                // id only. Any other position, in practice 2, gets the comments page, which
                // receives the full Movie.
                final String movie_id = movie.id;
                return position == 0 ? MoviesDetailsFragment.newInstance(movie_id) :
                        position == 1 ? ShowingAtFragment.newInstance(movie_id) : MovieCommentsFragment.newInstance(movie);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? getString(R.string.tab_details) :
                        position == 1 ? getString(R.string.tab_showing_at) : getString(R.string.tab_discuss);
            }

            @Override
            public int getCount() {
                // Must stay in step with the position branches in getItem and getPageTitle.
                return 3;
            }
        });
        // With three pages there are at most two off screen, so a limit of 3 keeps all three
        // fragments alive.
        pager.setOffscreenPageLimit(3);
        tab.setupWithViewPager(pager);
    }

    public Movie getMovie() {
        return getIntent().getParcelableExtra("ARG_MOVIE");
    }

    @Override
    public void onBackPressed() {
        // Opened from a notification: go up to the parent on the movies menu instead of closing
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // A null parent intent, or a launch without a notification code, falls back to the normal
        // back behavior.
        if(upIntent != null && getIntent().hasExtra("ARG_NOTIFICATION_CODE")) {
            upIntent.putExtra("ARG_MENU_ITEM", R.string.menu_movies);
            NavUtils.navigateUpTo(this, upIntent);
        } else {
            super.onBackPressed();
        }
    }
}
