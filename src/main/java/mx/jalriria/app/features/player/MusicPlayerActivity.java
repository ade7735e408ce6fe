/*
 * Shows the track being played by a bound MusicService: title, artist, elapsed and total time, a
 * blurred cover behind a swipeable pager of thumbnails, and buttons for playback, repeat,
 * favourite and thumb down. onCreate binds views, reads the track from the launching intent and
 * binds to the service. Once it is connected, handleTrackIntent and syncWithService fill the pager
 * and controls from the service's state. Bus events keep the screen current as songs change, while
 * elapsedTask reposts itself each second to move the seek bar. Favourite and thumb-down state is
 * fetched and toggled through remote services and shown as the button tint.
 */
package mx.jalriria.app.features.player;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.otto.Subscribe;
import com.google.android.exoplayer.ExoPlayer;

import hugo.weaving.DebugLog;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.models.User;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.model.DataSetChangedEvent;
import mx.jalriria.app.data.remote.model.IsFavoriteCallback;
import mx.jalriria.app.data.remote.model.StatusCallback;
import mx.jalriria.app.data.remote.model.ThumbDownCallback;
import mx.jalriria.app.data.remote.services.CallertuneService;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.TuneService;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.PlaybackStateChangedEvent;
import mx.jalriria.app.events.bus.PlayerStateChangedEvent;
import mx.jalriria.app.events.bus.ShowOptionEvent;
import mx.jalriria.app.features.tunez.TunezDetailsActivity;
import mx.jalriria.app.media.MusicService;
import mx.jalriria.app.media.JalririaPlayer;
import mx.jalriria.app.utils.DateUtils;
import mx.jalriria.app.utils.Intents;
import mx.jalriria.app.utils.NetworkUtils;
import mx.jalriria.app.utils.ShareProvider;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.callbacks.SimpleCallback;
import mx.jalriria.app.utils.image_loader.ThumbnailController;
import mx.jalriria.app.common.ListTracksActivity;

import org.jetbrains.annotations.NotNull;
import org.parceler.Parcels;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MusicPlayerActivity extends BaseActivity
    implements SeekBar.OnSeekBarChangeListener, AudioManager.OnAudioFocusChangeListener {

  @Inject CallertuneService callertuneService;
  @Inject Handler handler;
  @Inject JalririaPlayer jalririaPlayer;
  @Inject PlaylistService playlistService;
  @Inject ShareProvider shareProvider;
  @Inject UserService userService;
  @Inject TracksService tracksService;
  @Inject TuneService tuneService;

  /**
   * The order sets the indices used below: 0 title, 1 artist, 2 elapsed time, 3 total time.
   */
  @BindViews({R.id.title_jalriria, R.id.artist_title, R.id.elapsed, R.id.total})
  List<TextView> texts;

  /**
   * The indices used below are 0 play/pause, 1 repeat, 2 favourite and 3 thumb down.
   */
  @BindViews({R.id.play, R.id.repeat, R.id.favourite_action, R.id.btn_thumb_down})
  List<ImageButton> actionButtons;

  @BindView(R.id.player_seek) AppCompatSeekBar seekBar;
  @BindView(R.id.bottom_sheet_menu) BottomMenu bottomSheetMenu;
  @BindView(R.id.overlay) View dimBackground;
  @BindView(R.id.btn_show_menu) LinearLayout btnOptionMenu;
  @BindView(R.id.blur) SimpleDraweeView thumbs;
  @BindColor(R.color.colorAccent) int colorAccent;
  @BindView(R.id.coordinator) CoordinatorLayout coordinatorLayout;
  @BindView(R.id.pager) ViewPager viewPager;
  @BindView(R.id.media_actions) View mediaActions;
  @BindView(R.id.btn_download) View btnBottomDownload;
  @BindView(R.id.btn_share) View btnBottomShare;

  private Track currentTrack;
  private ThumbnailPagerAdapter adapter;
  /**
   * Stays null until onCreateOptionsMenu runs, so bindTrack checks it before toggling visibility.
   */
  protected MenuItem callerTuneMenu;

  /**
   * Set in onServiceConnected and cleared on disconnect; several click handlers call it without a
   * null check, so they need the service bound.
   */
  protected MusicService musicService;

  /**
   * Refresh period of elapsedTask, in milliseconds.
   */
  private final int DELAY = 1000;

  /**
   * Copies player position and duration into the seek bar and the two time labels, then reposts
   * itself after DELAY, so once posted it keeps running until removed from the handler.
   */
  private Runnable elapsedTask = new Runnable() {
    @Override public void run() {
      if (jalririaPlayer == null) {
        return;
      }

      seekBar.setMax(jalririaPlayer.getDuration());
      seekBar.setProgress(jalririaPlayer.getProgress());
      texts.get(2).setText(DateUtils.format(jalririaPlayer.getProgress()));
      texts.get(3).setText(DateUtils.format(jalririaPlayer.getDuration()));

      handler.postDelayed(this, DELAY);
    }
  };

  /**
   * Injection and bus registration come before super.onCreate and view setup, so injected fields
   * such as handler are set before bindTrack posts to it.
   */
  @DebugLog @Override protected void onCreate(Bundle savedInstanceState) {
    activityComponent().inject(this);
    BusProvider.getInstance().register(this);

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_music_player);

    setupViews();
    getTrackExtra();
    bindTrack();

    setVolumeControlStream(AudioManager.STREAM_MUSIC);

    // BIND_AUTO_CREATE creates the service if needed; the views are synced with it only later, in
    // mConnection.onServiceConnected.
    Intent service = new Intent(this, MusicService.class);
    bindService(service, mConnection, Context.BIND_AUTO_CREATE);
  }

  @DebugLog @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // getIntent must return the new intent, because getTrackExtra, isAutoPlay and
    // getNotificationCode all read from it.
    setIntent(intent);

    getTrackExtra();
    bindTrack();
    syncWithService();
    handleTrackIntent();
  }

  /**
   * Replaces currentTrack with the track wrapped by Parceler under ARG_TRACKS.
   */
  private void getTrackExtra() {
    currentTrack = Parcels.unwrap(getIntent().getParcelableExtra("ARG_TRACKS"));
  }

  public String getNotificationCode() {
    return getIntent().getStringExtra("ARG_NOTIFICATION_CODE");
  }

  /**
   * Only the presence of the extra counts, so an ARG_AUTO_PLAY extra set to false still enables
   * autoplay.
   */
  public boolean isAutoPlay() {
    return getIntent().hasExtra("ARG_AUTO_PLAY");
  }

  /**
   * Needs musicService when autoplay is requested; the track is then played as a one-item list
   * from index 0. A non-empty notification code is then marked read through userService.
   */
  private void handleTrackIntent() {
    if (isAutoPlay()) {
      musicService.playAll(Collections.singletonList(currentTrack), 0, 0);
    }

    String code = getNotificationCode();
    if (code != null && !code.isEmpty()) {
      userService.markRead(getNotificationCode(), new SimpleCallback<>());
    }
  }

  @Override public void setupViews() {
    setSupportActionBar(toolbar);
    setBackButtonEnabled();

    adapter = new ThumbnailPagerAdapter();
    viewPager.setAdapter(adapter);

    seekBar.setOnSeekBarChangeListener(this);
    bottomSheetMenu.setDimBackground(dimBackground);
  }

  /**
   * With no track loaded yet, the caller-tune item keeps the visibility from the menu resource;
   * bindTrack adjusts it later for songs.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.play_menu, menu);
    callerTuneMenu = menu.findItem(R.id.callertunez_action);
    if (currentTrack != null) {
      if (Strings.isNotBlank(currentTrack.callertunezId)) {
        callerTuneMenu.setVisible(true);
      } else {
        callerTuneMenu.setVisible(false);
      }
    }
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.callertunez_action:
        // The caller-tune id is a string parsed to a long here, so a non-numeric id makes
        // Long.valueOf throw.
        if (Strings.isNotBlank(currentTrack.callertunezId)) {
          startActivity(
              TunezDetailsActivity.getIntent(this, Long.valueOf(currentTrack.callertunezId)));
        } else {
          showMessage(R.string.msg_no_tune);
        }
        return true;
      case R.id.list_action:
        navigator.openListTrack(ListTracksActivity.KEY_NOW_PLAYING);
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Fills the title, artist and background from currentTrack and starts the progress loop; does
   * nothing when no track is set.
   */
  private void bindTrack() {
    if (currentTrack == null) return;

    texts.get(0).setText(currentTrack.getName());
    texts.get(1).setText(currentTrack.getArtistsName());
    btnBottomDownload.setVisibility(currentTrack.isOffline() ? View.INVISIBLE : View.VISIBLE);

    // Both tints are reset to white first, so a track that skips the remote checks below shows
    // neither as active.
    actionButtons.get(2).setColorFilter(Color.WHITE);
    actionButtons.get(3).setColorFilter(Color.WHITE);
    // Favourite, thumb-down and caller-tune state are queried only for logged-in users on songs
    // while the network is available.
    if (authDataStore.isLogin()
        && currentTrack.isSong()
        && NetworkUtils.isAvailable(MusicPlayerActivity.this)) {
      isFavorite();
      isThumbDown();

      if (callerTuneMenu != null) {
        if (Strings.isNotBlank(currentTrack.callertunezId)) {
          callerTuneMenu.setVisible(true);
        } else {
          callerTuneMenu.setVisible(false);
        }
      }
    }

    String imagePath = currentTrack.getAlbumCover();
    // A YouTube id takes precedence over the album cover as the background image.
    if (Strings.isNotBlank(currentTrack.getYoutubeId())) {
      imagePath = Strings.getYoutubeThumbnail(currentTrack.youtubeId).toString();
    }

    if (Strings.isNotBlank(imagePath)) {
      // The background is loaded at half the screen size and blurred; for a 1080 x 1920 screen
      // that is 540 x 960 pixels.
      ThumbnailController.with(thumbs)
          .uri(Uri.parse(imagePath))
          .dimensPx(UIUtils.getScreenWidth(this) / 2, UIUtils.getScreenHeight(this) / 2)
          .blur(25);
    }

    // A zero delay posts the first tick right away; elapsedTask then repeats every DELAY ms.
    handler.postDelayed(elapsedTask, 0);
  }

  /**
   * Exact, case-sensitive match against "premium"; having no user counts as not premium.
   */
  private boolean isPremiumUser() {
    User user = authDataStore.getUser();
    return user != null && "premium".equals(user.getUserType());
  }

  /**
   * Returns early until the service is bound; onServiceConnected calls it again once it is.
   */
  private void syncWithService() {
    if (musicService == null) return;

    bottomSheetMenu.setMusicService(musicService);
    bottomSheetMenu.bindTrack(currentTrack);

    // Adverts show the service's advert list pinned to page 0 with dimmed, disabled controls;
    // other tracks show the track list at the service's current offset.
    if (currentTrack != null && currentTrack.isAdvert()) {
      adapter.setData(musicService.getListAdvert());
      viewPager.setCurrentItem(0, false);
      enableControls(false, 0.2f);
    } else {
      adapter.setData(musicService.getListTracks());
      viewPager.setCurrentItem(musicService.getTrackOffset());
      enableControls(true, 1.0f);

      // This runs after enableControls and overrides the full alpha it just set, so download looks
      // active only for downloadable tracks or premium users, though it stays enabled either way.
      if ((currentTrack != null && currentTrack.downloadable) || isPremiumUser()) {
        btnBottomDownload.setAlpha(1.0f);
      } else {
        btnBottomDownload.setAlpha(0.2f);
      }
    }

    // Repeat tint and the play/pause icon are read from the service so they match after
    // reconnecting or a song change.
    if (musicService.isRepeating()) {
      actionButtons.get(1).setColorFilter(colorAccent);
    } else {
      actionButtons.get(1).setColorFilter(null);
    }

    actionButtons.get(0)
        .setImageResource(musicService.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);
  }

  /**
   * alpha is applied to the option button, media actions and both bottom buttons; the seek bar
   * only changes its enabled state.
   */
  private void enableControls(boolean enabled, float alpha) {
    btnOptionMenu.setEnabled(enabled);
    btnOptionMenu.setAlpha(alpha);

    seekBar.setEnabled(enabled);

    mediaActions.setEnabled(enabled);
    mediaActions.setAlpha(alpha);

    btnBottomDownload.setEnabled(enabled);
    btnBottomShare.setEnabled(enabled);
    btnBottomDownload.setAlpha(alpha);
    btnBottomShare.setAlpha(alpha);
  }

  /**
   * The tag lookup keeps a second options dialog from being added while one is present;
   * commitAllowingStateLoss lets the add go through even after state was saved.
   */
  @Subscribe public void onMainThread(ShowOptionEvent e) {
    FragmentManager fm = getSupportFragmentManager();

    if (fm.findFragmentByTag("$player_option_dialog") == null) {
      fm.beginTransaction()
          .add(OptionsDialogFragment.newInstance(currentTrack), "$player_option_dialog")
          .commitAllowingStateLoss();
    }

    // && binds tighter than ||, so push radio stops for any non-radio track, or whenever the
    // service is not repeating.
    if (currentTrack != null && !currentTrack.isRadio() || !musicService.isRepeating()) {
      bottomSheetMenu.startPushRadio(false);
    }
  }

  /**
   * Failed updates are ignored; on success the pager jumps to the given offset without animation.
   */
  @DebugLog @Subscribe public void onMainThread(DataSetChangedEvent e) {
    if (e.isOk()) {
      adapter.setData(e.tracks);
      viewPager.setCurrentItem(e.offset, false);
    }
  }

  @DebugLog @Subscribe public void onMainThread(PlaybackStateChangedEvent e) {
    // currentTrack is replaced for every state, even those that only swap the play icon.
    currentTrack = e.getTrack();

    switch (e.getState()) {
      case NEW_SONG_STATE:
        bindTrack();
        syncWithService();
        break;
      case PLAYING_STATE:
        actionButtons.get(0).setImageResource(R.drawable.ic_pause);
        break;
      // A stop also closes the player screen.
      case STOP_STATE:
        actionButtons.get(0).setImageResource(R.drawable.ic_play);
        finish();
        break;
      case PAUSED_STATE:
        actionButtons.get(0).setImageResource(R.drawable.ic_play);
        break;
      default:
        break;
    }
  }

  /**
   * Restarts the progress loop one second after the player reports ready.
   */
  @Subscribe public void onMainThread(PlayerStateChangedEvent e) {
    if (e.playbackState == ExoPlayer.STATE_READY) {
      handler.postDelayed(elapsedTask, DELAY);
    }
  }

  /**
   * Removing every pending tick stops the loop so it doesn't move the bar while the user drags.
   */
  @Override public void onStartTrackingTouch(SeekBar seekBar) {
    handler.removeCallbacks(elapsedTask);
  }

  @Override public void onStopTrackingTouch(SeekBar seekBar) {
    // Posting at zero restarts the loop, which then reposts itself.
    handler.postDelayed(elapsedTask, 0);
  }

  @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Progress set by elapsedTask arrives with fromUser false, so only drags seek the player and
    // the loop's own updates never trigger a seek.
    if (fromUser && jalririaPlayer != null) {
      jalririaPlayer.seekTo(progress);
    }
  }

  @OnClick(R.id.btn_download) void onDownload() {
    bottomSheetMenu.downloadMusic();
  }

  @OnClick(R.id.btn_share) void shareApp() {
    if (currentTrack == null) return;

    // The track id is formatted into the share-link string resource.
    String link = getString(R.string.song_share_link, String.valueOf(currentTrack.getId()));
    shareProvider.nativeShare(link);
  }

  @OnClick(R.id.overlay) void hideMenu() {
    bottomSheetMenu.showMenu(false);
  }

  @OnClick(R.id.btn_show_menu) void showMenu() {
    bottomSheetMenu.showMenu(true);
  }

  /**
   * The intent asks the service to toggle. The icon is chosen from isPlaying before the toggle, so
   * a playing track shows the play icon. Playback state events later set the icon again.
   */
  @OnClick(R.id.play) public void onPlay() {
    Intent intent = new Intent(MusicService.ACTION_PLAY_PAUSE, null, this, MusicService.class);
    startService(intent);
    if (musicService.isPlaying()) {
      actionButtons.get(0).setImageResource(R.drawable.ic_play);
    } else {
      actionButtons.get(0).setImageResource(R.drawable.ic_pause);
    }
  }

  @OnClick(R.id.next) public void next() {
    // Next, previous, shuffle and repeat act only on tracks for which isTracks holds; for other
    // tracks they do nothing.
    if (currentTrack != null && currentTrack.isTracks()) {
      musicService.nextAction();
    }
  }

  @OnClick(R.id.previous) public void previous() {
    if (currentTrack != null && currentTrack.isTracks()) {
      musicService.previousAction();
    }
  }

  @OnClick(R.id.shuffle) public void shuffle() {
    if (currentTrack != null && currentTrack.isTracks()) {
      musicService.shuffleAction();
    }
  }

  /**
   * The tint and the service flag change together, so the button shows the new repeat state at
   * once.
   */
  @OnClick(R.id.repeat) public void onRepeat() {
    if (currentTrack != null && currentTrack.isTracks()) {
      if (musicService.isRepeating()) {
        actionButtons.get(1).setColorFilter(null);
        musicService.setRepeating(false);
      } else {
        actionButtons.get(1).setColorFilter(colorAccent);
        musicService.setRepeating(true);
      }
    }
  }

  /**
   * The request uses the id of the service's playing track, while the favourite flag is read from
   * and written to currentTrack.
   */
  @OnClick(R.id.favourite_action) public void onFavouriteClick() {
    if (shouldLogin()) return;

    Track track = musicService.getPlayingTrack();
    if (track == null) {
      showToastText(getString(R.string.msg_error_general));
      return;
    }

    // Every path after showProgress hides it again, on success or failure.
    showProgress();
    if (!currentTrack.favorite) {
      playlistService.saveTracksToPlaylist(track.getId(), new Callback<StatusCallback>() {
        @Override public void success(StatusCallback statusCallback, Response response) {
          // The flag and tint change only on a successful status; a non-blank server message is
          // shown in either case.
          if (statusCallback.isSuccessful()) {
            currentTrack.favorite = true;
            actionButtons.get(2).setColorFilter(colorAccent);
          }

          if (!Strings.isBlank(statusCallback.getMessage())) {
            Toast.makeText(MusicPlayerActivity.this, statusCallback.getMessage(), Toast.LENGTH_SHORT)
                .show();
          }

          hideProgress();
        }

        @Override public void failure(RetrofitError error) {
          hideProgress();
          showToastText(getString(R.string.msg_error_general));
        }
      });
    } else {
      playlistService.removeTracksFromPlaylist(String.valueOf(track.getId()),
          new SimpleCallback<StatusCallback>() {
            @Override public void success(StatusCallback callback, Response response) {
              if (callback.isSuccessful()) {
                currentTrack.favorite = false;
                actionButtons.get(2).setColorFilter(Color.WHITE);
              }

              if (!Strings.isBlank(callback.getMessage())) {
                showToastText(callback.getMessage());
              }

              hideProgress();
            }

            @Override public void failure(RetrofitError error) {
              hideProgress();
              showToastText(getString(R.string.msg_error_general));
            }
          });
    }
  }

  @OnClick(R.id.btn_thumb_down) void onThumbDownClick() {
    onThumbDownClick(currentTrack);
  }

  /** Toggles the track's thumb down; the button's tint follows only the player's own song. */
  void onThumbDownClick(Track track) {
    if (shouldLogin()) return;

    if (track == null) {
      showMessage(R.string.msg_error_general);
      return;
    }

    showProgress();
    // Status 1 sets thumb down and 0 clears it, so a track already thumbed down sends 0 and, on
    // success, ends with thumbDown false.
    final int status = track.thumbDown ? 0 : 1;

    tracksService.thumbDown(track.id, status, new SimpleCallback<BaseCallback>() {
      @Override public void success(BaseCallback callback, Response response) {
        if (callback.isSuccessful()) {
          track.thumbDown = status == 1;
          if (track.equals(currentTrack)) actionButtons.get(3).setColorFilter(track.thumbDown ? colorAccent : Color.WHITE);
        }

        if (!Strings.isBlank(callback.getMessage())) showToastText(callback.getMessage());
        hideProgress();
      }

      @Override public void failure(RetrofitError error) {
        hideProgress();
        showToastText(getString(R.string.msg_error_general));
      }
    });
  }

  /**
   * Plays the slide-down exit animation with no enter animation.
   */
  @Override public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(0, R.anim.slide_down);
  }

  @Override protected void onResume() {
    super.onResume();
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  /**
   * Stops the progress loop before teardown, then unregisters from the bus and unbinds the
   * service.
   */
  @Override protected void onDestroy() {
    handler.removeCallbacks(elapsedTask);
    super.onDestroy();
    BusProvider.getInstance().unregister(this);
    unbindService(mConnection);
  }

  private ServiceConnection mConnection = new ServiceConnection() {
    @Override public void onServiceConnected(ComponentName name, IBinder binder) {
      // The binder is cast to MusicService.MusicServiceBinder, so the service must hand out that
      // type.
      musicService = ((MusicService.MusicServiceBinder) binder).getService();
      // Runs before syncWithService, so the views are synced after any autoplay request.
      handleTrackIntent();
      syncWithService();
    }

    @Override public void onServiceDisconnected(ComponentName name) {
      // Later syncWithService calls become no-ops.
      musicService = null;
    }
  };

  /**
   * Sets currentTrack.favorite only to true; a negative answer resets the tint but leaves the flag
   * as it was. On failure the icon image is swapped instead of tinted.
   */
  void isFavorite() {
    tracksService.isFavorite(String.valueOf(currentTrack.getId()),
        new SimpleCallback<IsFavoriteCallback>() {
          @Override public void success(IsFavoriteCallback favoriteCallback, Response response) {
            if (favoriteCallback != null && favoriteCallback.isSuccessful()) {
              if (favoriteCallback.is_favorite) {
                currentTrack.favorite = true;
                actionButtons.get(2).setColorFilter(colorAccent);
              } else {
                actionButtons.get(2).setColorFilter(Color.WHITE);
              }
            } else {
              actionButtons.get(2).setColorFilter(Color.WHITE);
            }
          }

          @Override public void failure(RetrofitError error) {
            actionButtons.get(2).setImageResource(R.drawable.ic_favorite_outline_grey600_36dp);
          }
        });
  }

  /**
   * When the check fails or reports no success, the tint falls back to the stored thumbDown flag.
   */
  void isThumbDown() {
    tracksService.isThumbDown(currentTrack.id, new SimpleCallback<ThumbDownCallback>() {
      @Override public void success(ThumbDownCallback thumbDownCallback, Response response) {
        if (thumbDownCallback != null && thumbDownCallback.isSuccessful()) {
          currentTrack.thumbDown = thumbDownCallback.is_thumbdown;
        }

        actionButtons.get(3).setColorFilter(currentTrack.thumbDown ? colorAccent : Color.WHITE);
      }

      @Override public void failure(RetrofitError error) {
        actionButtons.get(3).setColorFilter(currentTrack.thumbDown ? colorAccent : Color.WHITE);
      }
    });
  }

  /**
   * Blank messages are dropped; the rest become toasts, and the retry listener and duration are
   * not used.
   */
  @Override
  public void showMessage(String message, View.OnClickListener retryListener, int duration) {
    if (Strings.isBlank(message)) return;
    showToastText(message);
  }

  @Override public void onAudioFocusChange(int focusChange) {

  }

  /**
   * Pager adapter over track thumbnails; it keeps the given list by reference.
   */
  public class ThumbnailPagerAdapter extends PagerAdapter {
    List<Track> data;
    LayoutInflater inflater;

    /**
     * Rebound on each instantiateItem, so these fields hold the views of the most recently created
     * page.
     */
    @BindView(R.id.thumbnail) SimpleDraweeView thumbnail;
    @BindView(R.id.video_indicator) View videoIndicator;

    ThumbnailPagerAdapter() {
      inflater = LayoutInflater.from(MusicPlayerActivity.this);
    }

    public void setData(List<Track> data) {
      this.data = data;
      notifyDataSetChanged();
    }

    @Override public int getCount() {
      // Zero pages until setData is called.
      return data != null ? data.size() : 0;
    }

    @NotNull @Override public Object instantiateItem(@NotNull ViewGroup container, final int position) {
      View view = inflater.inflate(R.layout.play_pager_item, container, false);
      ButterKnife.bind(this, view);

      // Thumbnails are requested as squares sized by the player_thumbnail_size dimension.
      int size = getResources().getDimensionPixelSize(R.dimen.player_thumbnail_size);
      final Track track = data.get(position);
      String url = track.getAlbumCover();

      // YouTube tracks use the video thumbnail and show the video indicator; other tracks hide it.
      if (Strings.isNotBlank(track.getYoutubeId())) {
        url = Strings.getYoutubeThumbnail(track.youtubeId).toString();
        videoIndicator.setVisibility(View.VISIBLE);
      } else {
        videoIndicator.setVisibility(View.GONE);
      }

      if (Strings.isNotBlank(url)) {
        ThumbnailController.with(thumbnail).uri(Uri.parse(url)).dimensPx(size, size).loadPx();
      }

      // Tapping a page opens an advert's link through an ACTION_VIEW intent; for other tracks it
      // does nothing.
      view.setOnClickListener(v -> {
        if (track.isAdvert() && !Strings.isBlank(track.link)) {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(track.link));
          Intents.maybeStartActivity(MusicPlayerActivity.this, intent);
        }
      });

      // Tapping a YouTube thumbnail pauses playback, when the service is bound, before opening the
      // video.
      thumbnail.setOnClickListener(v -> {
        if (Strings.isNotBlank(track.getYoutubeId())) {

          if (musicService != null) {
            musicService.pauseAction();
          }

          navigator.openYoutube(track.getYoutubeId());
        }
      });

      container.addView(view);
      return view;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
      container.removeView((View) object);
    }

    /**
     * POSITION_NONE makes the pager recreate every page on each notifyDataSetChanged, so setData
     * refreshes all thumbnails.
     */
    @Override public int getItemPosition(@NotNull Object object) {
      return POSITION_NONE;
    }

    /**
     * instantiateItem returns the page view itself as its key, so identity comparison matches
     * them.
     */
    @Override public boolean isViewFromObject(@NotNull View v, @NotNull Object object) {
      return v == object;
    }
  }
}
