/*
 * Hosts the main screen: a drawer menu whose choices swap a fragment into the content container.
 * onCreate injects dependencies, registers on the event bus and starts a track passed with
 * ARG_TRACKS. It then shows the page passed with ARG_MENU_ITEM, or home if there is none.
 * onNewIntent repeats the menu step and resubscribes to the access token, so a token change
 * returns to home. Logout, whether from the menu or from a LogoutEvent, stops playback and clears
 * user data before opening the product tour.
 */
package mx.jalriria.app.features.main;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import butterknife.BindView;

import com.f2prateek.rx.preferences.Preference;
import com.squareup.otto.Subscribe;

import hugo.weaving.DebugLog;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.DownloadCompletedEvent;
import mx.jalriria.app.events.bus.LogoutEvent;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.events.bus.ShowUpdateInfoEvent;
import mx.jalriria.app.features.album.AlbumsFragment;
import mx.jalriria.app.features.event.EventsFragment;
import mx.jalriria.app.features.home.HomeFragment;
import mx.jalriria.app.features.movie.MoviesFragment;
import mx.jalriria.app.features.music.MusicFragment;
import mx.jalriria.app.features.my_music.MyMusicFragment;
import mx.jalriria.app.features.news.NewsFragment;
import mx.jalriria.app.features.offline.OfflineMusicFragment;
import mx.jalriria.app.features.radio.RadioFragment;
import mx.jalriria.app.features.settings.SettingsFragment;
import mx.jalriria.app.features.video.VideosFragment;
import mx.jalriria.app.features.welcome.ProductTourActivity;
import mx.jalriria.app.injection.qualitiers.AccessToken;
import mx.jalriria.app.media.MusicService;
import mx.jalriria.app.media.PlaybackState;
import mx.jalriria.app.utils.AppPermission;
import mx.jalriria.app.utils.NetworkStatus;
import mx.jalriria.app.utils.NetworkUtils;
import mx.jalriria.app.utils.JalririaLocation;
import mx.jalriria.app.utils.ShareProvider;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import org.parceler.Parcels;

import rx.Subscription;
import timber.log.Timber;

public class MainActivity extends BaseActivity implements MenuFragment.Listener {
    /**
     * Permission results with this code go to AppPermission in onRequestPermissionsResult; any
     * other code is passed to the superclass.
     */
    public static final int PERMISSION_REQUEST_CODE = 10;
    @Inject JalririaLocation jalririaLocation;
    @Inject AppPermission appPermission;
    @Inject NetworkStatus networkStatus;
    @Inject UserService userService;
    @Inject @AccessToken Preference<String> accessToken;
    @Inject ShareProvider shareProvider;
    @Inject AuthDataStore authDataStore;
    @BindView(R.id.drawer) DrawerLayout drawer;
    /**
     * Held so onNewIntent can remove the previous access-token subscription from the shared
     * subscription before adding a new one, leaving at most one active.
     */
    private Subscription accessTokenSubscription;

    boolean quickPlayer = true;

    public boolean isQuickPlayer() {
        return quickPlayer;
    }

    public void setQuickPlayer(boolean quickPlayer) {
        this.quickPlayer = quickPlayer;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the BaseActivity fields that this activity's
        // injector also sets are already present while the base class runs its own onCreate.
        activityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // register event bus
        BusProvider.getInstance().register(this);

        // ARG_TRACKS holds a Parcels-wrapped Track; it is published as a new song state so that
        // playback starts as the activity opens.
        if (getIntent().hasExtra("ARG_TRACKS")) {
            Track track = Parcels.unwrap(getIntent().getParcelableExtra("ARG_TRACKS"));
            MediaBus.changeState(PlaybackState.NEW_SONG_STATE, track, true);
        }

        // A menu item requested in the intent wins; home is shown only when there is no
        // ARG_MENU_ITEM extra.
        boolean isChanged = shouldChangeSelectedMenu();
        if (!isChanged) onHomeLogoSelected();

        appPermission.requestPermission();
        networkStatus.register();
        initNotification();
    }

    /**
     * Creates two channels on API 26 and above: a default one named by its own id at default
     * importance, and a player channel at low importance, which makes no sound. Running this on
     * every onCreate is harmless, since creating a channel whose id already exists does not reset
     * its user settings.
     */
    private void initNotification() {
        // Without notification channels, notifications will not appear on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Default app notification channel.
            String defaultNotifChannelId = getString(R.string.default_notification_channel_id);
            NotificationChannel notificationChannelDefault =
                    new NotificationChannel(
                            defaultNotifChannelId,
                            defaultNotifChannelId,
                            NotificationManager.IMPORTANCE_DEFAULT);

            manager.createNotificationChannel(notificationChannelDefault);

            // Player notification channel.
            String playerNotifChannelId = getString(R.string.player_notification_channel_id);
            NotificationChannel notificationChannel =
                    new NotificationChannel(
                            playerNotifChannelId,
                            getString(R.string.player_notification_channel_name),
                            NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(notificationChannel);

        }
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, shouldChangeSelectedMenu would read the intent that first started the
        // activity.
        setIntent(intent);
        boolean hasMenu = shouldChangeSelectedMenu();

        // An access-token emission switches content back to home; with a requested menu item only a
        // later change does. Each new intent replaces the previous access-token subscription.
        if (accessTokenSubscription != null) subscription.remove(accessTokenSubscription);
        // rx-preferences emits the current token as soon as the subscription starts. So skip(0)
        // switches to home at once, while skip(1) drops that first value and keeps the requested
        // page on screen.
        accessTokenSubscription = accessToken.asObservable().skip(hasMenu ? 1 : 0).subscribe(s -> onHomeLogoSelected());
        subscription.add(accessTokenSubscription);
    }

    /**
     * The extra is a string resource id that onItemSelected matches against its menu cases; an id
     * that matches none of them changes nothing. The result tells whether the extra was present,
     * not whether the content changed.
     */
    private boolean shouldChangeSelectedMenu() {
        boolean hasMenu = getIntent().hasExtra("ARG_MENU_ITEM");
        if (hasMenu) {
            int extra = getIntent().getIntExtra("ARG_MENU_ITEM", 0);
            Timber.d("shouldChangeSelectedMenu:%s", getString(extra));
            onItemSelected(new MenuItem(extra));
        }
        return hasMenu;
    }

    @Override public void setupViews() {
        setSupportActionBar(toolbar);
        // The drawer_content fragment receives this activity as its listener, plus the drawer and
        // toolbar; that is how onItemSelected and onHomeLogoSelected get called.
        MenuFragment menu = (MenuFragment) getSupportFragmentManager().findFragmentById(R.id.drawer_content);
        menu.setupMenu(this, drawer, toolbar);
    }

    private void closeMenu() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        }
    }

    /**
     * Closes the drawer first, so even a blocked change leaves it closed. For My Music, Offline or
     * Settings the method stops when shouldLogin returns true. Home passes R.string.fragment_home,
     * which is not in that list, so it is never blocked.
     */
    public void changeContent(Fragment fragment, int menuId) {

        drawer.closeDrawer(Gravity.START);
        List<Integer> securePages = Arrays.asList(R.string.menu_my_music, R.string.menu_offline, R.string.menu_settings);
        if (securePages.contains(menuId) && shouldLogin()) return;

        // The fragment's simple class name serves as its tag. If a fragment with that tag is
        // already in the manager, choosing the same page again keeps the existing fragment and
        // discards the new instance.
        String backStateName = fragment.getClass().getSimpleName();

        Timber.d("Current Fragment: %s", backStateName);
        FragmentManager manager = getSupportFragmentManager();
        boolean alreadyShown = manager.findFragmentByTag(backStateName) != null;

        if (!alreadyShown) {
            // The replace is not added to the back stack. commitAllowingStateLoss lets the switch
            // run even after state has been saved, for example from onNewIntent, but such a change
            // is not kept if the activity is later restored.
            manager.beginTransaction()
                    .replace(R.id.container, fragment, backStateName)
                    .commitAllowingStateLoss();
        }
    }

    @Override public void onHomeLogoSelected() {
        changeContent(HomeFragment.newInstance(), R.string.fragment_home);
    }

    /**
     * Content pages go through changeContent, which closes the drawer itself. Share, logout and
     * login change no fragment, so they close the drawer here. Ids matching no case have no
     * effect.
     */
    @Override public void onItemSelected(MenuItem item) {
        int itemId = item.getTitleRes();
        switch (itemId) {
            case R.string.menu_home:
                changeContent(HomeFragment.newInstance(), R.string.fragment_home);
                break;
            case R.string.menu_music:
                changeContent(MusicFragment.newInstance(), itemId);
                break;
            case R.string.menu_my_music:
                changeContent(MyMusicFragment.newInstance(), itemId);
                break;
            case R.string.menu_videos:
                changeContent(VideosFragment.newInstance(), itemId);
                break;
            case R.string.menu_movies:
                changeContent(MoviesFragment.newInstance(), itemId);
                break;
            case R.string.menu_album:
                changeContent(AlbumsFragment.newInstance(), itemId);
                break;
            case R.string.menu_news:
                changeContent(NewsFragment.newInstance(), itemId);
                break;
            case R.string.menu_radio:
                changeContent(RadioFragment.newInstance(), itemId);
                break;
            case R.string.menu_events:
                changeContent(EventsFragment.newInstance(), itemId);
                break;
            case R.string.menu_offline:
                changeContent(OfflineMusicFragment.newInstance(false), itemId);
                break;
            case R.string.menu_settings:
                changeContent(SettingsFragment.newInstance(), itemId);
                break;
            case R.string.menu_share_app:
                closeMenu();
                navigator.shareApp();
                break;
            case R.string.menu_logout:
                closeMenu();
                onLogout();
                break;
            case R.string.login:
                closeMenu();
                navigator.openAuth();
                break;
        }
    }

    /**
     * Stops MusicService first. The logout request is sent with the stored device token only when
     * a network is available, and its result is ignored through an empty SimpleCallback. Clearing
     * data and leaving runs 200 ms later on the drawer's queue, whether or not the request was
     * sent or answered.
     */
    public void onLogout() {
        stopService(new Intent(this, MusicService.class));
        if (NetworkUtils.isAvailable(this)) {
            String deviceToken = authDataStore.deviceToken.get();
            userService.logOut(deviceToken, "android", new SimpleCallback<>());
        }
        drawer.postDelayed(this::clearCacheBackToLogin, 200);
    }

    /**
     * A LogoutEvent posted on the bus takes the same path as choosing logout in the menu.
     */
    @Subscribe public void onMainThread(LogoutEvent event) {
        onLogout();
    }

    @Subscribe public void onMainThread(ShowUpdateInfoEvent event) {
        // The users-info tag check keeps repeated events from opening a second dialog while one is
        // already shown.
        if (getSupportFragmentManager().findFragmentByTag("users-info") == null)
            UserDialogFragment.newInstance().show(getSupportFragmentManager(), "users-info");
    }

    @Subscribe public void onMainThread(DownloadCompletedEvent event) {
        // Otto delivers events on the thread that posted them, so the toast is moved to the main
        // thread.
        runOnUiThread(() -> showToastText(event.message));
    }

    /**
     * finish removes this activity, so going back from the product tour does not return here after
     * the user data is cleared.
     */
    public void clearCacheBackToLogin() {
        authDataStore.cleanUserData();
        startActivity(ProductTourActivity.getIntent(this));
        finish();
    }

    // Receive callbacks from location dialogs
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is forwarded to JalririaLocation; the result code and data are not
        // passed on.
        jalririaLocation.onActivityResult(requestCode);
    }


    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            appPermission.onPermissionResult(permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override public void setTitle(int titleRes) {
        title.setText(titleRes);
    }

    @Override public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // changeContent never adds to the back stack, so page switches leave the count at zero and
        // back shows the exit dialog. Only entries pushed by other code are popped here.
        if (fm.getBackStackEntryCount() == 0) {
            dialogBuilder.showExitDialog();
        } else {
            fm.popBackStackImmediate();
        }
    }

    @DebugLog @Override public void onResume() {
        super.onResume();
        shareProvider.shouldShareAppPopup();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Undoes the network and bus registrations made in onCreate, so this destroyed instance
        // receives no further events.
        networkStatus.unregister();
        BusProvider.getInstance().unregister(this);
    }
}
