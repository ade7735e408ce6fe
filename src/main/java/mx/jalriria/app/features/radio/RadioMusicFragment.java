/*
 * Shows the user's radio songs. When the view is created, the fragment injects its services,
 * builds the adapter and loads the list through playlistService; pull-to-refresh loads it again.
 * Tapping a song fetches a radio queue for it and starts playback with the tapped song first.
 * Deleting asks for confirmation, calls the server, and removes the row only on success. The
 * empty-state texts are switched by an adapter observer after full reloads, and directly after a
 * deletion.
 */
package mx.jalriria.app.features.radio;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.common.decoration.SimpleDividerItemDecoration;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.model.GetRadioResponse;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.utils.UIUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RadioMusicFragment extends BaseFragment implements RadioMusicAdapter.Listener, SwipeRefreshLayout.OnRefreshListener{

  @BindView(R.id.refresh)
  SwipeRefreshLayout refresh;
  @BindView(R.id.list)
  RecyclerView recyclerView;
  @BindView(R.id.txt_empty)
  TextView no_songs;
  @BindView(R.id.no_songs_details)
  TextView no_songs_details;

  private RadioMusicAdapter adapter;

  @Inject
  PlaylistService playlistService;

  @Inject
  TracksService tracksService;


  @Override
  protected int getLayout() {
    return R.layout.fragment_albums_tab;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Injection must run before onRefresh below, which uses playlistService.
    sender.activityComponent().inject(this);

    no_songs.setText(R.string.no_radio);

    refresh.setOnRefreshListener(this);
    adapter = new RadioMusicAdapter(sender, this);

    // Registered before the first load so the empty-state texts follow each setData.
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        if(adapter.getItemCount()>0) {
          no_songs.setVisibility(View.GONE);
          no_songs_details.setVisibility(View.GONE);

        }else{
          no_songs.setVisibility(View.VISIBLE);
          no_songs_details.setVisibility(View.VISIBLE);

        }
        // Also stops the refresh spinner whenever the list is replaced.
        refresh.setRefreshing(false);
      }
    });
    recyclerView.setLayoutManager(new LinearLayoutManager(sender));
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new SimpleDividerItemDecoration(sender));

    // Starts the first load as soon as the views are ready.
    onRefresh();
  }


  public void getRadioMusic(){
    UIUtils.showProgress(refresh);
    playlistService.getRadioSongs(new Callback<GetRadioResponse>() {
      @Override
      public void success(GetRadioResponse getRadioResponse, Response response) {
        refresh.setRefreshing(false);
        // An unsuccessful response leaves the current list on screen and shows no message.
        if(getRadioResponse.isSuccessful()){
          adapter.setData(getRadioResponse.tracks);
        }
      }

      @Override
      public void failure(RetrofitError error) {
        refresh.setRefreshing(false);
        sender.showMessage(R.string.msg_error_general);
      }
    });
  }

  @Override
  public void onRadioSongClick(final Track t) {
    final ProgressDialog dialog = new ProgressDialog(sender);
    dialog.setMessage(getString(R.string.msg_loading));
    dialog.show();
    tracksService.getSongRadio(t.getId(), new Callback<GetRadioResponse>() {
      @Override
      public void success(GetRadioResponse r, Response response) {
        // A null or empty queue plays nothing; only the dialog is closed.
        if(r.tracks!=null && !r.tracks.isEmpty()) {
          for (Track track: r.tracks) {
            track.setRadio(true);
          }
          t.setRadio(true);
          // Mutates the response list, so it must be modifiable. For example, a server queue [A,
          // B] becomes [t, A, B], and playback starts at index 0, which is t.
          r.tracks.add(0, t);
          MediaBus.playNormal(r.tracks, 0);
        }
        // The dialog is closed on success whether or not playback started.
        dialog.dismiss();
      }

      @Override
      public void failure(RetrofitError error) {
        dialog.dismiss();
        Toast.makeText(sender, R.string.msg_error_something_wrong, Toast.LENGTH_SHORT)
            .show();
      }
    });

  }

  @Override
  public void onRefresh() {
    getRadioMusic();
  }

  @Override
  public void onDeleteRadioClick(final Track t) {
    // Nothing is deleted unless the user confirms with OK; Cancel only closes the dialog.
    new AlertDialog.Builder(getContext())
        .setMessage(R.string.msg_delete_radio_song)
        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            deleteRadioSong(t);
          }
        })
        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        })
        .show();

  }

  private void deleteRadioSong(final Track t){
    final ProgressDialog dialog = new ProgressDialog(sender);
    dialog.setMessage(getString(R.string.msg_loading));
    dialog.show();
    playlistService.deleteRadioSong(t.getId(), new Callback<BaseCallback>() {
      @Override
      public void success(BaseCallback baseResponse, Response response) {
        if(baseResponse.isSuccessful()){
          // The row is removed locally only after the server reports success.
          adapter.deleteItem(t);
          // Repeated here because deleteItem sends a removal notification, which the onChanged
          // observer does not receive.
          if(adapter.getItemCount()>0) {
            no_songs.setVisibility(View.GONE);
            no_songs_details.setVisibility(View.GONE);
          }else{
            no_songs.setVisibility(View.VISIBLE);
            no_songs_details.setVisibility(View.VISIBLE);
          }
          Toast.makeText(sender, t.getName()+" is removed", Toast.LENGTH_SHORT).show();
        }else{
          Toast.makeText(sender, R.string.msg_error_something_wrong, Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
      }

      @Override
      public void failure(RetrofitError error) {
        // On failure the row stays, and the general error message is shown.
        dialog.dismiss();
        sender.showMessage(R.string.msg_error_general);

      }
    });
  }
}
