/*
 * Bottom sheet that lists actions for one track and runs the chosen one after closing itself.
 * onAttach keeps the host activity, and onCreate injects the services and unwraps the track.
 * onCreateView builds one row per entry from getItems, and a tap dismisses the sheet, then
 * dispatches in onMenuSelected on the entry's title resource. Network actions show the host's
 * progress, call a service and report the result with toasts. The offline action queues
 * SyncOfflineWorker once the server accepts the track.
 */
package mx.jalriria.app.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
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
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.events.works.SyncOfflineWorker;
import mx.jalriria.app.features.artist.ArtistDetailsActivity;
import mx.jalriria.app.features.main.MenuItem;
import mx.jalriria.app.features.player.YoutubePlayerActivity;
import mx.jalriria.app.features.playlist.PlaylistDialogFragment;
import mx.jalriria.app.features.playlist.SendGiftDialog;
import mx.jalriria.app.features.tunez.TunezDetailsActivity;
import mx.jalriria.app.utils.ShareProvider;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.media.PlayMode;

import org.parceler.Parcels;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Options sheet for one track outside the player: the actions BottomMenu offers in the player, plus
 * share. The host must be a BaseActivity; the track comes from the arguments of newInstance().
 */
public class TrackOptionDialog extends BottomSheetDialogFragment {

  @Inject TuneService tuneService;
  @Inject PlaylistService playlistService;
  @Inject TracksService tracksService;
  @Inject ShareProvider shareProvider;
  @Inject AuthDataStore authDataStore;

  /**
   * Set in onAttach. Every action uses it for navigation, progress, login checks and toasts, so
   * none may run before attach.
   */
  private BaseActivity sender;
  private Track track;

  public static TrackOptionDialog newInstance(Track track) {
    Bundle args = new Bundle();
    args.putParcelable("ARG_TRACKS", Parcels.wrap(track));
    TrackOptionDialog dialog = new TrackOptionDialog();
    dialog.setArguments(args);
    return dialog;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    sender = (BaseActivity) getActivity();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection goes through the host's activity component, so the BaseActivity cast in onAttach
    // must already have succeeded.
    sender.activityComponent().inject(this);
    // The key matches newInstance, so a dialog that the system recreates gets its track back from
    // these arguments.
    track = Parcels.unwrap(getArguments().getParcelable("ARG_TRACKS"));
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_track_options, container, false);
    ((TextView) view.findViewById(android.R.id.title)).setText(
        getString(R.string.track_options_title, track.getName(),
            Strings.valueOrDefault(track.getArtistsName(), "-")));

    LinearLayout list = view.findViewById(R.id.option_list);
    for (MenuItem item : getItems()) {
      View row = inflater.inflate(R.layout.menu_item, list, false);
      ((TextView) row.findViewById(android.R.id.title)).setText(item.getTitleRes());
      ImageView icon = row.findViewById(R.id.thumbnail);
      icon.setImageResource(item.getIconRes());
      // A disabled entry can still be tapped; only its alpha drops to 0.3.
      row.setAlpha(item.isEnable() ? 1f : 0.3f);
      row.setOnClickListener(v -> {
        dismiss();
        onMenuSelected(item);
      });
      list.addView(row);
    }
    return view;
  }

  /**
   * The same entries as BottomMenu; save offline stays listed but dimmed for a track the user may
   * not save, and tapping it shows the premium message.
   */
  private List<MenuItem> getItems() {
    List<MenuItem> items = new ArrayList<>();
    // Some entries appear only when the track supports them. Example: a track with an album, no
    // YouTube id and radio false gets eight entries; with all three it gets ten.
    if (track.isHasAlbum()) items.add(new MenuItem(R.string.menu_go_to_album, R.drawable.ic_album));
    items.add(new MenuItem(R.string.menu_go_to_artist, R.drawable.ic_artists));
    if (Strings.isNotBlank(track.youtubeId)) {
      items.add(new MenuItem(R.string.menu_watch_video, R.drawable.ic_video));
    }
    items.add(new MenuItem(R.string.menu_get_tunze, R.drawable.ic_callertune));
    items.add(new MenuItem(R.string.menu_start_song_radio, R.drawable.ic_radio));
    if (track.radio) {
      items.add(new MenuItem(R.string.menu_save_song_radio, R.drawable.ic_downloads));
    }
    items.add(new MenuItem(R.string.menu_add_to_playlist, R.drawable.ic_offline_playlist));
    items.add(new MenuItem(R.string.menu_send_gift, R.drawable.ic_send_play));
    items.add(new MenuItem(R.string.menu_share, R.drawable.ic_share));
    // The third argument is the enabled flag: true when the track is downloadable or the user is
    // premium.
    items.add(new MenuItem(R.string.save_offline, R.drawable.ic_downloads,
        track.downloadable || isPremiumUser()));
    return items;
  }

  private boolean isPremiumUser() {
    User user = authDataStore.getUser();
    // Only the exact user type "premium" counts, and no logged-in user means not premium.
    return user != null && "premium".equals(user.getUserType());
  }

  private void onMenuSelected(MenuItem item) {
    // Dispatch keys on the title resource, so each entry's title must stay unique among the
    // entries.
    switch (item.getTitleRes()) {
      case R.string.menu_go_to_album:
        sender.navigator.openAlbum(Album.fromTrack(track));
        break;
      case R.string.menu_go_to_artist:
        goToArtist();
        break;
      case R.string.menu_watch_video:
        sender.startActivity(YoutubePlayerActivity.getIntent(sender, track.getYoutubeId()));
        break;
      case R.string.menu_get_tunze:
        if (Strings.isNotBlank(track.callertunezId)) {
          // The tune id string is parsed to a long for the details screen. A blank id shows a
          // toast instead.
          sender.startActivity(TunezDetailsActivity.getIntent(sender, Long.valueOf(track.callertunezId)));
        } else {
          toast(R.string.msg_no_tune);
        }
        break;
      case R.string.menu_start_song_radio:
        startSongRadio();
        break;
      case R.string.menu_save_song_radio:
        saveSongRadio();
        break;
      case R.string.menu_add_to_playlist:
        if (sender.shouldLogin()) return;
        // commitAllowingStateLoss lets the transaction go through even after the host has saved
        // its state.
        sender.getSupportFragmentManager().beginTransaction()
            .add(PlaylistDialogFragment.newInstance(track), "$add")
            .commitAllowingStateLoss();
        break;
      case R.string.menu_send_gift:
        if (sender.shouldLogin()) return;
        sender.getSupportFragmentManager().beginTransaction()
            .add(SendGiftDialog.newInstance(track), "$send_gift")
            .commitAllowingStateLoss();
        break;
      case R.string.menu_share:
        // Example: a track named A by artists B gives the text "A - B " followed by the link.
        String link = sender.getString(R.string.song_share_link, track.getId());
        shareProvider.nativeShare(String.format("%s - %s %s", track.getName(),
            Strings.valueOrDefault(track.getArtistsName(), "-"), link));
        break;
      case R.string.save_offline:
        saveOffline();
        break;
    }
  }

  private void goToArtist() {
    // Only the first artist name is used, and the album cover fills both the small and the large
    // artist image.
    if (track.getArtists() == null || track.getArtists().isEmpty()) {
      toast(R.string.msg_error_something_wrong);
      return;
    }
    Artist artist = new Artist();
    artist.setName(track.getArtists().get(0));
    artist.image_small = track.getAlbumCover();
    artist.image_large = track.getAlbumCover();
    sender.startActivity(ArtistDetailsActivity.getIntent(sender, artist));
  }

  /**
   * Queues the song radio of this track, with the track itself first, in MusicService's radio mode.
   */
  private void startSongRadio() {
    if (sender.shouldLogin()) return;
    sender.showProgress();
    tracksService.getSongRadio(track.getId(), new Callback<GetRadioResponse>() {
      @Override public void success(GetRadioResponse radio, Response response) {
        sender.hideProgress();
        // Playback starts only for a successful, non-empty radio list. The server's message is
        // still shown in either case.
        if (radio != null && radio.isSuccessFull() && radio.tracks != null && !radio.tracks.isEmpty()) {
          List<Track> tracks = new ArrayList<>();
          tracks.add(track);
          tracks.addAll(radio.tracks);
          // Every queued track, the seed included, is flagged as radio. Example: the seed plus 20
          // radio tracks gives 21 tracks, with playback starting at index 0.
          for (Track t : tracks) t.setRadio(true);
          MediaBus.play(tracks, 0, PlayMode.RADIO, false);
        }
        if (radio != null && !Strings.isBlank(radio.getMessage())) {
          Toast.makeText(sender, radio.getMessage(), Toast.LENGTH_LONG).show();
        }
      }

      @Override public void failure(RetrofitError error) {
        sender.hideProgress();
        toast(R.string.msg_error_something_wrong);
      }
    });
  }

  private void saveSongRadio() {
    if (sender.shouldLogin()) return;
    sender.showProgress();
    playlistService.saveRadioSong(track.getId(), new Callback<BaseCallback>() {
      @Override public void success(BaseCallback callback, Response response) {
        sender.hideProgress();
        // A success that carries no message is reported as an error.
        if (callback != null && callback.getMessage() != null) {
          Toast.makeText(sender, callback.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
          toast(R.string.msg_error_something_wrong);
        }
      }

      @Override public void failure(RetrofitError error) {
        sender.hideProgress();
        toast(R.string.msg_error_something_wrong);
      }
    });
  }

  /**
   * As BottomMenu.downloadMusic: the server records the track, then SyncOfflineWorker downloads it.
   */
  private void saveOffline() {
    if (sender.shouldLogin()) return;
    // Checked again here because disabled rows can still be tapped.
    if (!isPremiumUser() && !track.downloadable) {
      toast(R.string.premimum_message);
      return;
    }
    sender.showProgress();
    // The downloading toast shows before the server answers.
    Toast.makeText(sender, R.string.downloading, Toast.LENGTH_LONG).show();
    tracksService.addOfflineTracks(String.valueOf(track.id), new Callback<AddOfflineTracksCallback>() {
      @Override public void success(AddOfflineTracksCallback callback, Response response) {
        // The worker is queued only when the server accepts the track. Otherwise the server's
        // message, or the general error, is shown.
        if (callback != null && callback.isSuccessful()) {
          WorkManager.getInstance().enqueue(new OneTimeWorkRequest.Builder(SyncOfflineWorker.class).build());
        } else if (callback != null && !Strings.isBlank(callback.getMessage())) {
          sender.showToastText(callback.getMessage());
        } else {
          sender.showToastText(sender.getString(R.string.msg_error_general));
        }
        // Progress is hidden after the toast on every branch.
        sender.hideProgress();
      }

      @Override public void failure(RetrofitError error) {
        sender.showToastText(sender.getString(R.string.msg_error_general));
        sender.hideProgress();
      }
    });
  }

  private void toast(@StringRes int res) {
    Toast.makeText(sender, res, Toast.LENGTH_SHORT).show();
  }
}
