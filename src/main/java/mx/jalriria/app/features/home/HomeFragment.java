package mx.jalriria.app.features.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.features.home.views.QuickPlayerView;
import mx.jalriria.app.features.music.views.RecentReleaseView;
import mx.jalriria.app.utils.AccountVerification;

/**
 * Home dashboard: the home views of fragment_home load themselves when attached. This fragment
 * adds the banner, puts the recent-release strip in home mode and runs the account check.
 */
public class HomeFragment extends BaseFragment {

    @Inject UserService userService;
    @Inject AuthDataStore authDataStore;
    @Inject AccountVerification accountVerification;

    @BindView(R.id.ad_view) AdView mAdView;
    @BindView(R.id.recent_release_view) RecentReleaseView releaseView;
    @BindView(R.id.play_all_view) QuickPlayerView quickPlayerView;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // accountVerification is used just below, so injection comes first.
        sender.activityComponent().inject(this);
        sender.setTitle(R.string.menu_home);

        releaseView.bindHomeScreen();
        mAdView.loadAd(new AdRequest.Builder().build());

        accountVerification.checkStatus(authDataStore);
    }
}
