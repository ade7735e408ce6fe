package mx.jalriria.app.features.video;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.movie.details.MovieDetailsActivity;
import stubs.host.Host;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicGTest extends AppTest {
    void open(MainActivity main, int title) {
        RecyclerView menu = main.getSupportFragmentManager().findFragmentById(R.id.drawer_content).getView().findViewById(R.id.list);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            TextView t = row.findViewById(android.R.id.title);
            if (t == null) t = (TextView) (row instanceof TextView ? row : null);
            if (row.toString() != null && hasText(row, main.getString(title))) { row.performClick(); Host.run(3000); return; }
        }
    }
    static boolean hasText(View v, String text) {
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (hasText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
    @Test
    public void pics() throws Exception {
        File dir = new File("/tmp/pics-G");
        MainActivity main = start(MainActivity.class);
        open(main, R.string.menu_radio);
        Host.picture(main, dir, "radio");
        open(main, R.string.menu_news);
        Host.picture(main, dir, "news");
        open(main, R.string.menu_videos);
        Host.picture(main, dir, "musical");
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        Host.run(3000);
        Host.picture(main, dir, "comedy");
        open(main, R.string.menu_movies);
        Host.picture(main, dir, "movies");
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
        Host.run(2000);
        Host.picture(main, dir, "cinemas");
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(0);
        Host.run(1000);
        View nowPlaying = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().findFragmentByTag("MoviesFragment").getChildFragmentManager().getFragments())
            if (f instanceof mx.jalriria.app.features.movie.NowPlayingFragment) nowPlaying = f.getView();
        ((RecyclerView) nowPlaying.findViewById(R.id.list)).getChildAt(0).performClick();
        MovieDetailsActivity movie = follow(MovieDetailsActivity.class);
        Host.run(3000);
        Host.picture(movie, dir, "movie");
        ((ViewPager) movie.findViewById(R.id.pager)).setCurrentItem(1);
        Host.run(2000);
        Host.picture(movie, dir, "showing");
        ((ViewPager) movie.findViewById(R.id.pager)).setCurrentItem(2);
        Host.run(2000);
        Host.picture(movie, dir, "discuss");
    }
}
