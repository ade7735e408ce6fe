/*
 * Drawer menu fragment that fills a RecyclerView with a fixed list of MenuItem entries, wires the
 * drawer toggle for its host activity, and keeps the account entry and greeting in step with the
 * stored access token. The adapter and views are set up in onViewCreated, so setupMenu and
 * onHomeClicked depend on that having run. setupMenu hands the host activity to the adapter as the
 * Listener for menu and home-logo taps. A token subscription and a bus registration open with the
 * view and close in onDestroyView.
 */
package mx.jalriria.app.features.main;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.f2prateek.rx.preferences.Preference;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.LanguagePreferences;
import mx.jalriria.app.data.models.User;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.injection.qualitiers.AccessToken;
import mx.jalriria.app.utils.Strings;

import rx.Subscription;

public class MenuFragment extends BaseFragment {

  @BindView(R.id.list)
  RecyclerView recyclerView;
  @BindView(R.id.name)
  TextView name;
  @BindView(R.id.jalriria_logo)
  ImageView jalririaLogo;
  @BindView(R.id.app_name)
  TextView appName;

  @Inject
  @AccessToken
  Preference<String> accessToken;
  @Inject
  AuthDataStore authDataStore;
  @Inject
  UserService userService;
  @Inject
  protected LanguagePreferences languagePreferences;


  /**
   * Kept so onDestroyView can cancel the token subscription opened in onViewCreated.
   */
  private Subscription subscription;
  private ActionBarDrawerToggle toggle;
  private MenuAdapter adapter;

  @Override protected int getLayout() {
    return R.layout.fragment_drawer;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection has to come first because the next line reads the injected languagePreferences.
    parentActivity().activityComponent().inject(this);
    languagePreferences.updateLanguage(getContext());
    super.onCreate(savedInstanceState);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    BusProvider.getInstance().register(this);

    adapter = new MenuAdapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
    recyclerView.setNestedScrollingEnabled(false);
    adapter.setData(menuItems());


    // rx-preferences emits the current value on subscribe and again on every change, so this block
    // runs right away and then on each login or logout.
    subscription = accessToken.asObservable().subscribe(token -> {
      // With a token, user data is synced and the account entry becomes logout; without one it
      // becomes login.
      if (accessToken.isSet()){
        authDataStore.syncUserData();
        adapter.updateAuthMenu(new MenuItem(R.string.menu_logout, R.drawable.ic_menu_logout));
      }else adapter.updateAuthMenu(new MenuItem(R.string.login, R.drawable.ic_log_out));


      User user = authDataStore.getUser();
      this.name.setText(String.format(getString(R.string.hi_message),
              Strings.valueOrDefault(user.getName(), user.getLogin())));
      // INVISIBLE rather than GONE keeps the greeting's space in the layout while nobody is logged
      // in.
      this.name.setVisibility(authDataStore.isLogin() ? View.VISIBLE : View.INVISIBLE);
    });

  }

  /**
   * Does nothing until setupMenu has given the adapter a listener.
   */
  @OnClick(R.id.item_home)
  void onHomeClicked(){
    if(adapter.getListener() != null) adapter.getListener().onHomeLogoSelected();
  }

  /**
   * Needs the adapter from onViewCreated, and the activity must implement MenuFragment.Listener or
   * the cast throws ClassCastException.
   */
  public void setupMenu(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
    adapter.setListener((MenuFragment.Listener) activity);
    toggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar,
        R.string.drawer_open, R.string.drawer_close) {
      @Override public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // Brings the indicator in line with the drawer's settled state.
        toggle.syncState();
      }

      @Override public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        toggle.syncState();
      }

      // Always reports zero offset, so the drawer indicator does not animate while sliding
      @Override public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, 0);
      }
    };

    drawerLayout.setDrawerListener(toggle);
    toggle.setDrawerIndicatorEnabled(true);
    // Initial sync so the indicator matches the drawer before any drawer callback fires.
    toggle.syncState();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    BusProvider.getInstance().unregister(this);
    // Null if onViewCreated never ran; cancelling keeps later token changes from reaching a
    // torn-down view.
    if(subscription != null) subscription.unsubscribe();
  }

  // null entries act as separators between menu groups
  private List<MenuItem> menuItems() {
    // Thirteen items in groups of 5, 3, 2 and 3 plus three null separators, 16 positions in all;
    // the token subscription later passes a logout or login item to updateAuthMenu.
    List<MenuItem> menuItemList = new ArrayList<>();
    menuItemList.add(new MenuItem(R.string.menu_home, R.drawable.ic_menu_home_white));
    menuItemList.add(new MenuItem(R.string.menu_music, R.drawable.ic_music));
    menuItemList.add(new MenuItem(R.string.menu_album, R.drawable.ic_menu_albums_1));
    menuItemList.add(new MenuItem(R.string.menu_my_music, R.drawable.ic_mymusic));
    menuItemList.add(new MenuItem(R.string.menu_offline, R.drawable.ic_menu_offline));
    menuItemList.add(null);
    menuItemList.add(new MenuItem(R.string.menu_movies, R.drawable.ic_movies));
    menuItemList.add(new MenuItem(R.string.menu_videos, R.drawable.ic_menu_albums_1));
    menuItemList.add(new MenuItem(R.string.menu_radio, R.drawable.ic_radio));
    menuItemList.add(null);
    menuItemList.add(new MenuItem(R.string.menu_news, R.drawable.ic_news));
    menuItemList.add(new MenuItem(R.string.menu_events, R.drawable.ic_home));
    menuItemList.add(null);
    menuItemList.add(new MenuItem(R.string.menu_share_app, R.drawable.ic_share_drawer));
    menuItemList.add(new MenuItem(R.string.menu_settings, R.drawable.ic_settings));
    menuItemList.add(new MenuItem(R.string.menu_logout, R.drawable.ic_menu_logout));
    return menuItemList;
  }

  /**
   * Implemented by the activity given to setupMenu; onHomeClicked calls onHomeLogoSelected, and
   * onItemSelected is left to the adapter holding the listener.
   */
  public interface Listener{
    void onItemSelected(MenuItem item);
    void onHomeLogoSelected();
  }

}
