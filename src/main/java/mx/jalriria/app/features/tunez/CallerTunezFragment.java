/*
 * Hosts three tabs in a ViewPager: latest, top and the user's own tunes. The titles array gives
 * each tab its label and also sets the page count and the offscreen limit. Positions 0 and 1 get a
 * TabTunezFragment built with that position, and position 2 gets a MyTunezFragment. The search
 * menu item opens TunezSearchActivity both from its action view click and from item selection.
 * When the view is created, the fragment injects its dependencies, sets the host title and logs a
 * content-view event.
 */
package mx.jalriria.app.features.tunez;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.features.search.TunezSearchActivity;
import mx.jalriria.app.injection.Injector;

public class CallerTunezFragment extends BaseFragment {
  @Inject AuthDataStore authDataStore;

  @BindView(R.id.pager) ViewPager pager;
  @BindView(R.id.tab_layout) TabLayout tabs;

  private int[] titles = { R.string.latest, R.string.top_tunez, R.string.my_tunez};

  public static CallerTunezFragment newInstance() {
    return new CallerTunezFragment();
  }

  @Override protected int getLayout() {
    return R.layout.simple_tab_layout;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Injection happens here, after super.onViewCreated, so authDataStore is still null before
    // this line.
    Injector.activityComponent(getContext()).inject(this);
    sender.setTitle(R.string.my_callertunez);
    setHasOptionsMenu(true);
    pager.setAdapter(new CallerTunePagerAdapter(getChildFragmentManager()));
    // A limit equal to the tab count keeps all three pages attached instead of destroying the
    // views of pages that are far away.
    pager.setOffscreenPageLimit(titles.length);
    tabs.setupWithViewPager(pager);

    ContentViewEvent event = new ContentViewEvent();
    event.putContentName(CallerTunezFragment.class.getSimpleName());
    Answers.getInstance().logContentView(event);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.search, menu);
    // A custom action view handles its own clicks, so the same search intent is also started here
    // and not only in onOptionsItemSelected.
    menu.findItem(R.id.search).getActionView().setOnClickListener(v -> {
      Intent intent = new Intent(sender, TunezSearchActivity.class);
      sender.startActivity(intent);
    });
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    final int id = item.getItemId();
    if (id == R.id.search) {
      Intent intent = new Intent(sender, TunezSearchActivity.class);
      sender.startActivity(intent);
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Switch pager to new tunez tab
   */
  public void selectNewTunezTab() {
    // Position 0 is the first entry of titles, R.string.latest.
    pager.setCurrentItem(0);
  }

  public class CallerTunePagerAdapter extends FragmentPagerAdapter {

    public CallerTunePagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override public CharSequence getPageTitle(int position) {
      // position indexes titles directly and is valid from 0 to getCount() - 1.
      return getString(titles[position]);
    }

    @Override public int getCount() {
      return titles.length;
    }

    @Override public Fragment getItem(int position) {
      // Position 2 matches R.string.my_tunez in titles. Every other position is passed as its
      // index to TabTunezFragment.
      if (position == 2)
        return MyTunezFragment.newInstance();
      return TabTunezFragment.newInstance(position);
    }
  }
}
