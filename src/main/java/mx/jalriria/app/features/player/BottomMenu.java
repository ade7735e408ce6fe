/*
 * A list view that acts as a bottom sheet of actions for the current track. The constructor
 * injects the services, onFinishInflate attaches a list adapter, and onAttachedToWindow attaches a
 * hidden BottomSheetBehavior. bindTrack builds the item list, a row tap records the item and hides
 * the sheet, and the sheet callback runs that action once it reports STATE_HIDDEN. bindTrack needs
 * onFinishInflate and setMusicService to have run first, and showMenu needs the view to be
 * attached. The hosting context must be a BaseActivity.
 */
package mx.jalriria.app.features.player;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindColor;
import butterknife.BindView;

import hugo.weaving.DebugLog;

import java.util.ArrayList;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.BaseAdapter;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.holders.BaseHolder;
import mx.jalriria.app.common.views.FontTextView;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.models.User;
import mx.jalriria.app.data.remote.model.AddOfflineTracksCallback;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.model.GetRadioResponse;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.TuneService;
import mx.jalriria.app.events.works.SyncOfflineWorker;
import mx.jalriria.app.features.artist.ArtistDetailsActivity;
import mx.jalriria.app.features.main.MenuItem;
import mx.jalriria.app.features.playlist.PlaylistDialogFragment;
import mx.jalriria.app.features.playlist.SendGiftDialog;
import mx.jalriria.app.features.tunez.TunezDetailsActivity;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.media.MusicService;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.Strings;

import org.jetbrains.annotations.NotNull;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BottomMenu extends RecyclerView {

  @Inject AuthDataStore authDataStore;
  @Inject PlaylistService playlistService;
  @Inject TracksService tracksService;
  @Inject TuneService tuneService;
  @Inject Navigator navigator;

  private BottomSheetBehavior bottomSheetBehavior;
  private BottomMenuAdapter menuAdapter;

  /**
   * Holds the pending action. A row tap sets it and the hidden-state callback consumes it, and
   * null means nothing is pending.
   */
  private MenuItem menuItemSelected;

  /**
   * The host activity is used for login checks, progress display, toasts and dialog transactions.
   */
  private BaseActivity sender;

  /**
   * Stays null until bindTrack runs, and the actions read it when they execute.
   */
  private Track track;

  public void setMusicService(MusicService musicService) {
    this.musicService = musicService;
  }

  public void setDimBackground(View dimBackground) {
    this.dimBackground = dimBackground;
  }

  View dimBackground;

  /**
   * Must be set before bindTrack, because getItems calls isPlayingSongRadio on it.
   */
  MusicService musicService;

  public BottomMenu(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    // The layout editor preview has no injector component, so injection is skipped there.
    if (isInEditMode()) return;

    Injector.activityComponent(context).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // skip setup when rendered in the layout editor
    if (isInEditMode()) return;

    // A context that is not a BaseActivity throws ClassCastException here.
    sender = (BaseActivity) getContext();

    menuAdapter = new BottomMenuAdapter();

    setLayoutManager(new LinearLayoutManager(getContext()));

    setAdapter(menuAdapter);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    if (isInEditMode()) return;

    // The behavior is looked up here because it needs this view's CoordinatorLayout layout params,
    // and the lookup throws if they lack a BottomSheetBehavior.
    bottomSheetBehavior = BottomSheetBehavior.from(this);
    // Skipping the collapsed state means hiding goes straight from expanded to hidden. The sheet
    // also starts hidden.
    bottomSheetBehavior.setSkipCollapsed(true);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

    bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @DebugLog @Override public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // run the chosen action once the sheet is fully hidden
        if (newState == BottomSheetBehavior.STATE_HIDDEN
            && menuItemSelected != null){
          // The action runs only after the sheet has finished hiding. A swipe-away with no tap
          // leaves the field null, so nothing runs.
          onMenuSelected(menuItemSelected);
          // Clearing the field stops the same action from firing on the next hide.
          menuItemSelected = null;
        }
      }

      @Override public void onSlide(@NonNull View bottomSheet, float slideOffset) {
      }
    });
  }

  public void bindTrack(Track item) {
    track = item;
    // The list is rebuilt from scratch on every call.
    menuAdapter.setDataSource(getItems());
  }

  public void showMenu(boolean isShow) {
    // Before onAttachedToWindow the behavior is still null.
    bottomSheetBehavior.setState(isShow ?
        BottomSheetBehavior.STATE_EXPANDED
        : BottomSheetBehavior.STATE_HIDDEN);
  }

  /**
   * Example: a track with an album, no video id, no radio flag and no downloadable flag, bound for
   * a non-premium user while no song radio plays, gives seven items: album, artist, tunez, radio,
   * playlist, gift, and a disabled save-offline item.
   */
  private ArrayList<MenuItem> getItems() {
    ArrayList<MenuItem> items = new ArrayList<>();
    if (track!=null && track.isHasAlbum()) items.add(new MenuItem(R.string.menu_go_to_album,
        R.drawable.ic_album, true));
    items.add(new MenuItem(R.string.menu_go_to_artist, R.drawable.ic_artists,
        true));

    if (track != null && Strings.isNotBlank(track.youtubeId)) {
      items.add(new MenuItem(R.string.menu_watch_video, R.drawable.ic_video,
          true));
    }
    items.add(new MenuItem(R.string.menu_get_tunze, R.drawable.ic_callertune,
        true));
    items.add(new MenuItem(R.string.menu_start_song_radio,
        R.drawable.ic_radio, true));

    // The save-radio entry appears when the bound track came from a radio or the service is
    // already playing a song radio.
    if ((track != null && track.radio) || musicService.isPlayingSongRadio()){
      items.add(new MenuItem(R.string.menu_save_song_radio, R.drawable.ic_downloads, true));
    }

    items.add(new MenuItem(R.string.menu_add_to_playlist, R.drawable.ic_offline_playlist,
        true));
    items.add(new MenuItem(R.string.menu_send_gift, R.drawable.ic_send_play,
        true));

    // The disabled item still dispatches when tapped, because the click handler ignores isEnable,
    // and downloadMusic then shows the premium message.
    if ((track != null && track.downloadable) || isPremiumUser()) {
      items.add(new MenuItem(R.string.save_offline, R.drawable.ic_downloads, true));
    } else {
      // hint user to go premium
      items.add(new MenuItem(R.string.save_offline, R.drawable.ic_downloads, false));
    }

    return items;
  }

  private boolean isPremiumUser() {

    User user = authDataStore.getUser();

    // The comparison is exact and case-sensitive, and a null user counts as not premium.
    return user != null && "premium".equals(user.getUserType());
  }

  @DebugLog void onMenuSelected(MenuItem item) {
    @StringRes int res = item.getTitleRes();
    // The switch dispatches on the title resource, so both save-offline variants reach
    // downloadMusic. A title with no matching case does nothing.
    switch (res) {
      case R.string.menu_start_song_radio:
        startSongRadio(true);
        break;
      case R.string.menu_get_tunze:
        getCallerTunez();
        break;
      case R.string.menu_send_gift:
        sendGift();
        break;
      case R.string.menu_go_to_artist:
        goToArtist();
        break;
      case R.string.menu_go_to_album:
        goToAlbum();
        break;
      case R.string.menu_watch_video:
        watchVideo();
        break;
      case R.string.menu_add_to_playlist:
        addToPlaylist();
        break;
      case R.string.save_offline:
        downloadMusic();
        break;
      case R.string.menu_save_song_radio:
        saveSongRadio();
        break;
    }
  }

  private void goToArtist() {

    // Only the first artist name is used to build the target artist.
    if (track == null || track.getArtists() == null || track.getArtists().isEmpty()) {
      Toast.makeText(getContext(), R.string.msg_error_something_wrong, Toast.LENGTH_SHORT).show();
      return;
    }

    Artist artist = new Artist();

    artist.setName(track.getArtists().get(0));

    // Both artist image fields take the track's album cover.
    artist.image_small = track.getAlbumCover();

    artist.image_large = track.getAlbumCover();

    // go to artist
    getContext().startActivity(ArtistDetailsActivity.getIntent(getContext(), artist));
  }

  private void saveSongRadio() {
    if (sender.shouldLogin()) return;

    if (this.track == null) {
      showMessage(R.string.msg_error_general);
      return;
    }

    // The progress indicator is hidden again in both callbacks.
    sender.showProgress();

    playlistService.saveRadioSong(track.getId(), new Callback<BaseCallback>() {
      @Override public void success(BaseCallback baseCallback, Response response) {
        // A server message takes priority, and the generic error is shown when none comes back.
        if (baseCallback != null && baseCallback.getMessage()!=null){
          Toast.makeText(sender, baseCallback.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(sender, R.string.msg_error_something_wrong, Toast.LENGTH_SHORT).show();
        }
        sender.hideProgress();
      }

      @Override public void failure(RetrofitError error) {
        sender.hideProgress();
        showMessage(R.string.msg_error_something_wrong);
      }
    });
  }

  private void watchVideo() {
    if (track == null) {
      Toast.makeText(sender, R.string.msg_no_video_available, Toast.LENGTH_SHORT).show();
      return;
    }
    //send intent to Youtube activity
    musicService.pauseAction();

    String id = track.getYoutubeId();
    if (!TextUtils.isEmpty(track.getYoutubeId())) {
      sender.startActivity(YoutubePlayerActivity.getIntent(sender, id));
    } else {

      Toast.makeText(sender, R.string.msg_no_video_available, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * showMusic is passed through unchanged to playRadioTracks.
   */
  public void startSongRadio(boolean showMusic) {
    if (sender.shouldLogin()) return;

    if (this.track == null) {
      showMessage(R.string.msg_error_general);
      return;
    }

    sender.showProgress();

    tracksService.getSongRadio(track.getId(), new Callback<GetRadioResponse>() {
      @Override public void success(GetRadioResponse radio, Response response) {
        sender.hideProgress();
        // Playback is replaced only by a successful, non-empty list. The message toast below is
        // checked separately, so a server message shows even when nothing plays.
        if (radio != null && radio.isSuccessFull() && radio.tracks != null && !radio.tracks.isEmpty()) {
          //Generate radio track

          for (Track t : radio.tracks) {
            // Each returned track is flagged as radio before the list goes to the service.
            t.setRadio(true);
          }

          musicService.playRadioTracks(radio.tracks, showMusic);

          updateMenuItems();

        }
        if (radio != null && !Strings.isBlank(radio.getMessage())){
          Toast.makeText(sender, radio.getMessage(), Toast.LENGTH_LONG).show();
        }
      }

      @Override public void failure(RetrofitError error) {
        sender.hideProgress();
        showMessage(R.string.msg_error_something_wrong);
      }
    });
  }

  private void updateMenuItems() {
    // After 200 ms the lambda flags whichever track is bound at that moment and rebuilds the list,
    // which adds the save-radio entry.
    postDelayed(() -> {
      track.setRadio(true);
      menuAdapter.setDataSource(getItems());
    },200);
  }

  /**
   * Same flow as startSongRadio, but without the login check, the progress indicator or the menu
   * refresh.
   */
  public void startPushRadio(boolean showMusic) {
    if (this.track== null) {
      showMessage(R.string.msg_error_general);
      return;
    }
    tracksService.getPushRadio(track.getId(), new Callback<GetRadioResponse>() {
      @Override public void success(GetRadioResponse radio, Response response) {
        if (radio != null && radio.isSuccessFull() && radio.tracks != null
            && !radio.tracks.isEmpty()) {
          //Generate radio track.

          for (Track t : radio.tracks) {
            t.setRadio(true);
          }

          musicService.playRadioTracks(radio.tracks, showMusic);

        }
        if (radio != null && !Strings.isBlank(radio.getMessage())){
          Toast.makeText(sender, radio.getMessage(), Toast.LENGTH_LONG).show();
        }
      }

      @Override public void failure(RetrofitError error) {
        showMessage(R.string.msg_error_something_wrong);
      }
    });
  }

  private void getCallerTunez() {
    if (track == null) {
      Toast.makeText(sender, R.string.msg_error_something_wrong, Toast.LENGTH_SHORT).show();
      return;
    }

    // The tune id must parse as a long, otherwise Long.valueOf throws NumberFormatException.
    if (Strings.isNotBlank(track.callertunezId)) {
      sender.startActivity(
          TunezDetailsActivity.getIntent(sender, Long.valueOf(track.callertunezId)));
    } else {
      showMessage(R.string.msg_no_tune);
    }
  }

  private void sendGift() {
    if (sender.shouldLogin()) return;

    // commitAllowingStateLoss lets the dialog be added even after the activity saved its state,
    // though it may then be lost on restore.
    sender.getSupportFragmentManager().beginTransaction()
        .add(SendGiftDialog.newInstance(track), "$send_gift")
        .commitAllowingStateLoss();
  }

  public void downloadMusic() {
    if (sender.shouldLogin()) return;

    if (track == null) {
      Toast.makeText(sender, R.string.msg_error_something_wrong, Toast.LENGTH_SHORT).show();
      return;
    }

    // The download goes ahead if the track is marked downloadable or the user is premium.
    if (!isPremiumUser() && !track.downloadable) {
      showMessage(R.string.premimum_message);
    } else {

      sender.showProgress();
      Toast.makeText(sender, R.string.downloading, Toast.LENGTH_LONG).show();

      tracksService.addOfflineTracks(String.valueOf(track.id),
          new Callback<AddOfflineTracksCallback>() {
            @Override
            public void success(AddOfflineTracksCallback callback, Response response) {
              if (callback != null && callback.isSuccessful()) {

                // On success a one-shot SyncOfflineWorker is enqueued, and no further toast
                // follows the "downloading" one.
                WorkManager.getInstance()
                        .enqueue(new OneTimeWorkRequest.Builder(SyncOfflineWorker.class).build());
              } else if (callback != null && !Strings.isBlank(callback.getMessage())){
                sender.showToastText(callback.getMessage());
              } else {
                sender.showToastText(sender.getString(R.string.msg_error_general));
              }
              sender.hideProgress();
            }

            @Override public void failure(RetrofitError error) {
              sender.showToastText(sender.getString(R.string.msg_error_general));
              sender.hideProgress();

            }
          });
    }
  }

  private void addToPlaylist() {
    if (sender.shouldLogin()) return;

    sender.getSupportFragmentManager().beginTransaction()
        .add(PlaylistDialogFragment.newInstance(track), "$add")
        .commitAllowingStateLoss();
  }

  private void showMessage(String msg) {
    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
  }

  private void showMessage(@StringRes int msgRes) {
    // Resolves the resource into text and shows it through the String overload.
    showMessage(getResources().getString(msgRes));
  }

  private void goToAlbum() {
    // The album is built from the currently bound track.
    navigator.openAlbum(Album.fromTrack(track));
  }

  class BottomMenuAdapter extends BaseAdapter<MenuItem, BottomMenuAdapter.MenuItemHolder> {

    @NotNull @Override
    public MenuItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new MenuItemHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false));
    }

    class MenuItemHolder extends BaseHolder<MenuItem> {

      @BindView(R.id.thumbnail) ImageView thumbnail;
      @BindView(android.R.id.title) FontTextView title;

      @BindColor(R.color.buttons_yellow) int tintColor;
      @BindColor(R.color.gray_1) int grayColor;

      public MenuItemHolder(View itemView) {
        super(itemView);
      }

      @Override public void bindData(MenuItem item) {
        title.setText(item.getTitleRes());
        thumbnail.setImageResource(item.getIconRes());
        // Every icon gets the yellow tint, and a disabled item differs only by its 0.3 alpha.
        thumbnail.setColorFilter(tintColor);
        if (item.isEnable()) {
          itemView.setAlpha(1);
        } else {
          itemView.setAlpha(0.3f);
        }
        // The position is read at click time, so a recycled row selects the item it currently
        // shows. It is -1 when the row has no adapter position, and then the tap is ignored.
        itemView.setOnClickListener(v -> {
          int pos = getAdapterPosition();
          if (pos != -1) {
            // The action does not run here. It runs in the sheet callback after hiding completes.
            menuItemSelected = getItem(pos);
            showMenu(false);
          }
        });
      }
    }
  }
}
