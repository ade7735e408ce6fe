/*
 * Shows a compact player bar for the track a MusicService is playing, and passes play requests on
 * to that service. While the fragment is started, it is registered on the Otto bus and bound to
 * MusicService. On connection it reads the playing track and fills the bar through bindTracksUI.
 * Later PlaybackStateChangedEvent posts update the button icon and the bar's visibility. A
 * PlayTracksEvent post becomes a start-foreground intent carrying the track list, and a tap either
 * toggles playback or opens the full player for currentTrack.
 */
package mx.jalriria.app.features.player;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.otto.Subscribe;

import hugo.weaving.DebugLog;

import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.PlayTracksEvent;
import mx.jalriria.app.events.bus.PlaybackStateChangedEvent;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.media.MusicService;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import org.parceler.Parcels;

import timber.log.Timber;

public class MiniPlayerFragment extends BaseFragment {

  @Inject Navigator navigator;

  @BindView(R.id.toggle) RelativeLayout layout;
  @BindView(R.id.play) ImageButton play;
  @BindView(R.id.blur) SimpleDraweeView blur;

  /**
   * Index 0 is the title view and index 1 is the artist view, in the order listed here;
   * bindTracksUI depends on that order.
   */
  @BindViews({android.R.id.title, R.id.artist}) List<TextView> titles;

  private View rootView;
  /**
   * Last known track, set from the service on connect and from each PlaybackStateChangedEvent;
   * toggle passes it to the full player even when it is null.
   */
  private Track currentTrack;

  /**
   * Set to true as soon as binding is requested, not only on connection, so onStop unbinds even if
   * onServiceConnected never ran.
   */
  private boolean isBound;
  private MusicService musicService;
  private ServiceConnection mConnection = new ServiceConnection() {
    @DebugLog @Override public void onServiceConnected(ComponentName className, IBinder binder) {
      isBound = true;

      // The cast assumes the service's binder is a MusicServiceBinder; the service it returns is
      // then asked for its playing track and, in bindTracksUI, its state.
      musicService = ((MusicService.MusicServiceBinder) binder).getService();
      currentTrack = musicService.getPlayingTrack();
      bindTracksUI();
    }

    @Override public void onServiceDisconnected(ComponentName className) {
      // Clearing musicService makes bindTracksUI skip its state check and keep its default icon.
      musicService = null;
      isBound = false;
    }
  };

  @Override @DebugLog public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The navigator field is filled from the activity's component here, before any click can reach
    // toggle or onPlay.
    Injector.activityComponent(getContext()).inject(this);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    rootView = view;
    // The bar starts hidden and is shown only once a track arrives, either through bindTracksUI or
    // through a state event.
    rootView.setVisibility(View.GONE);
  }

  @Override @DebugLog public void onStart() {
    super.onStart();
    // Registering here and unregistering in onStop means bus events are delivered only while the
    // fragment is started.
    BusProvider.getInstance().register(this);

    doBindService();
  }

  void doBindService() {
    // BIND_AUTO_CREATE creates the service if it is not running, so the bar can query it even
    // before playback has started.
    sender.bindService(new Intent(sender, MusicService.class), mConnection,
        Context.BIND_AUTO_CREATE);
    isBound = true;
  }

  void doUnbindService() {
    try {
      // The guard skips unbinding when no bind was requested; any exception thrown by
      // unbindService is caught and dropped so that onStop still completes.
      if (isBound) {
        sender.unbindService(mConnection);
        isBound = false;
      }
    } catch (Exception ignored) {
    }
  }

  @Override @DebugLog public void onResume() {
    Timber.d("is bounds: %s", String.valueOf(isBound));

    super.onResume();
  }

  @Override @DebugLog public void onStop() {
    super.onStop();
    BusProvider.getInstance().unregister(this);

    doUnbindService();
  }

  @OnClick(R.id.play) public void onPlay() {
    // ACTION_PLAY_PAUSE is sent as a started command rather than through the binder, so it does
    // not depend on musicService being connected.
    Intent intent = new Intent(MusicService.ACTION_PLAY_PAUSE, null, sender, MusicService.class);
    sender.startService(intent);
  }

  @OnClick(R.id.toggle) public void toggle() {
    navigator.openPlayerFull(currentTrack);
  }

  @Subscribe @DebugLog public void onMainThread(PlaybackStateChangedEvent event) {
    // currentTrack is replaced before the UI block runs, so an event with a null track also clears
    // the value that toggle uses.
    this.currentTrack = event.getTrack();

    runOnUiThreadIfFragmentAlive(() -> {
      // Any state event shows the bar first; with a null track it stays visible and unchanged, and
      // STOP_STATE hides it again.
      if (this.rootView.getVisibility() == View.GONE) {
        this.rootView.setVisibility(View.VISIBLE);
      }

      if (this.currentTrack != null) {
        switch (event.getState()) {
          case STOP_STATE:
            play.setImageResource(R.drawable.ic_play_arrow_white_24dp);
            rootView.setVisibility(View.GONE);
            break;
          case PAUSED_STATE:
            play.setImageResource(R.drawable.ic_play_arrow_white_24dp);
            break;
          case PLAYING_STATE:
            play.setImageResource(R.drawable.ic_pause_white_24dp);
            break;
          case NEW_SONG_STATE:
            // A new song refills the titles and artwork and re-reads the state from the service.
            bindTracksUI();
            break;
          default:
            break;
        }
      }
    });
  }

  private void bindTracksUI() {
    if (currentTrack == null) return;
    runOnUiThreadIfFragmentAlive(() -> {
      titles.get(0).setText(currentTrack.getName());
      titles.get(1).setText(currentTrack.getArtistsName());
      // The pause icon is the default and is replaced below once the service's actual state is
      // known.
      play.setImageResource(R.drawable.ic_pause_white_24dp);
      rootView.setVisibility(View.VISIBLE);

      String image = currentTrack.getAlbumCover();
      // A non-blank YouTube id takes priority over the album cover; a track that has both gets the
      // YouTube thumbnail.
      if (Strings.isNotBlank(currentTrack.getYoutubeId())) {
        image = Strings.getYoutubeThumbnail(currentTrack.youtubeId).toString();
      }
      if (Strings.isNotBlank(image)) {
        // The image is loaded at 400 by 56 dp converted to pixels, blurred with a radius of 25, as
        // the bar's background.
        ThumbnailController.with(blur)
            .from(sender)
            .uri(Uri.parse(image))
            .dimensPx(Utils.convertDpToPixel(400.0F), Utils.convertDpToPixel(56.0F))
            .blur(25);
      } else {
        // With no usable image, the previous track's artwork is cleared.
        blur.setImageURI((Uri) null);
      }

      if (musicService == null) return;
      switch (musicService.getPlaybackState()) {
        case STOP_STATE:
          rootView.setVisibility(View.GONE);
          break;
        case PAUSED_STATE:
          play.setImageResource(R.drawable.ic_play_arrow_white_24dp);
          break;
        case PLAYING_STATE:
        case NEW_SONG_STATE:
          play.setImageResource(R.drawable.ic_pause_white_24dp);
          break;
        default:
          break;
      }
      Timber.d("Playback state: %s", musicService.getPlaybackState().toString());
    });
  }

  @Subscribe @DebugLog public void onMainThread(PlayTracksEvent event) {
    if (event.isOk()) {
      Intent playerIntent = new Intent(sender, MusicService.class);
      playerIntent.setAction(MusicService.ACTION_START_FOREGROUND);
      // The list, start offset and play type travel as extras under these three keys; Parceler
      // wraps the list so it can be put in the intent.
      playerIntent.putExtra("ARG_TRACKS", Parcels.wrap(event.tracks));
      playerIntent.putExtra("ARG_TRACKS_OFFSET", event.offset);
      playerIntent.putExtra("ARG_PLAY_TYPE", event.type);
      sender.startService(playerIntent);

      // The offset check stops a read past the list; for example, 3 tracks with offset 3 start
      // playback but open no full player.
      if (event.isFullScreen() && event.offset < event.tracks.size()) {
        Track track = event.tracks.get(event.offset);
        navigator.openPlayerFull(track);
      }
    }
  }

  @Override protected int getLayout() {
    return R.layout.fragment_mini_player;
  }
}
