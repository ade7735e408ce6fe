/*
 * Walks a first launch from the splash through language, genres and the guide to the main screen,
 * then launches again to check that setup is skipped.
 */
package mx.jalriria.app.features.welcome;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.features.welcome.genre.ChooseGenreActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartupTest extends AppTest {

    @Test
    public void firstLaunchLeadsThroughLanguageGenresAndGuideToHome() {
        start(SplashActivity.class);
        ChooseLanguageActivity language = follow(ChooseLanguageActivity.class);
        // Next is pressed without picking a language, so the first launch's default is kept.
        click(language, R.id.btn_next);

        ChooseGenreActivity genres = follow(ChooseGenreActivity.class);
        RecyclerView list = genres.findViewById(R.id.recycler_view);
        waitFor("genres from the server", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        click(genres, R.id.btn_select_all);
        click(genres, R.id.btn_next);

        GuideActivity guide = follow(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        // The skip button is checked on the last guide page, where it must be visible.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        assertTrue(guide.findViewById(R.id.btn_skip).isShown());
        click(guide, R.id.btn_skip);
        MainActivity main = follow(MainActivity.class);
        assertTrue(main.getSupportFragmentManager().getFragments().size() > 0);

        // A later launch goes straight to the main screen.
        start(SplashActivity.class);
        // On the later launch the language screen still opens, but it starts the main screen at
        // once.
        follow(ChooseLanguageActivity.class);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }
}
