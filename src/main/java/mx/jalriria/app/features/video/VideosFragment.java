/*
 * Shows a tabbed pager of musical and comedy video lists under the Videos title, and logs a
 * content-view event each time its view is created. Dependencies are injected in onViewCreated.
 * After that, the pager adapter builds child fragments on demand and the tab strip takes its
 * labels from that adapter's page titles.
 */
package mx.jalriria.app.features.video;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.features.video.comedy.ComedyVideoFragment;
import mx.jalriria.app.features.video.musical.MusicalVideoFragment;
import mx.jalriria.app.utils.JalririaLocation;

public class VideosFragment extends BaseFragment {

    private static final String TAG = "VideosFragment";

    @Inject SharedPreferences preferences;
    @Inject JalririaLocation mLocation;
    @BindView(R.id.pager) ViewPager viewPager;
    @BindView(R.id.tab_layout) TabLayout tabLayout;

    /**
     * These are the tab title resources. The array length sets the page count, so positions run 0
     * and 1.
     */
    private final int[] TABS = new int[] {R.string.tab_musical, R.string.tab_comedy};

    public static VideosFragment newInstance() {
        Bundle args = new Bundle();
        VideosFragment fragment = new VideosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injected fields are unset until this call, so they must not be read before
        // onViewCreated.
        parentActivity().activityComponent().inject(this);
        sender.setTitle(R.string.menu_videos);
        // The child fragment manager ties the pages to this fragment. FragmentPagerAdapter calls
        // getItem only when no fragment yet exists for a position.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment;
                switch (position) {
                    case 0:
                        fragment = MusicalVideoFragment.newInstance();
                        break;
                    case 1:
                        fragment = ComedyVideoFragment.newInstance();
                        break;
                    default:
                        fragment = LiveShowsFragment.newInstance();
                        break;
                }
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // This indexes TABS directly, so it relies on position staying below getCount.
                return getString(TABS[position]);
            }

            @Override
            public int getCount() {
                return TABS.length;
            }
        });
        // This runs after setAdapter, so the tabs are filled from the adapter's titles at once.
        tabLayout.setupWithViewPager(viewPager);
        ContentViewEvent cvEvent = new ContentViewEvent();
        cvEvent.putContentName(VideosFragment.class.getSimpleName());
        // The event is named by the class's simple name, VideosFragment.
        Answers.getInstance().logContentView(cvEvent);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_videos;
    }

}
