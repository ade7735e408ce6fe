/*
 * Shows a dialog that lists the user's playlists so one track can be added to a chosen playlist,
 * or a new playlist can be created first. newInstance stores the track in the arguments.
 * onViewCreated finds the host activity, injects the service, reads the track, sets up the list
 * and starts loadData. Tapping a row calls addTracks with that row's position, and the add button
 * opens CreatePlaylistDialog, whose listener appends the new playlist to this list. Failures while
 * loading or adding are reported with a toast, and adding dismisses this dialog whether it
 * succeeds or fails.
 */
package mx.jalriria.app.features.playlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.PlaylistAdapter;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.base.BaseDialogFragment;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.models.Playlist;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.PlaylistCallback;
import mx.jalriria.app.data.remote.model.PlistCallback;
import mx.jalriria.app.data.remote.services.PlaylistService;
import mx.jalriria.app.injection.Injector;

import org.parceler.Parcels;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PlaylistDialogFragment extends BaseDialogFragment {

    @Inject
    PlaylistService playlistService;

    @BindView(R.id.playlist)
    RecyclerView recyclerView;

    @BindView(R.id.no_playlist)
    TextView no_playlist;

    /**
     * Track to add, read from the arguments in onViewCreated; addTracks sends its id.
     */
    private Track track;
    /**
     * Host activity, used for the progress overlay and as the context for toasts.
     */
    private BaseActivity sender;
    private PlaylistAdapter adapter;
    
    @BindView(R.id.progress)
    Progress progress;

    /**
     * The single Track is wrapped with Parceler and stored under "ARG_TRACKS". getTrack unwraps
     * it from the same key.
     */
    public static PlaylistDialogFragment newInstance(Track track) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_TRACKS", Parcels.wrap(track));

        PlaylistDialogFragment fragment = new PlaylistDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * A fragment not created through newInstance has no arguments, so getArguments returns null
     * and this call fails.
     */
    public Track getTrack() {
        return Parcels.unwrap(getArguments().getParcelable("ARG_TRACKS"));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sender = BaseActivity.get(getActivity());
        // Injection happens here rather than earlier, so playlistService can only be used from
        // this point on.
        Injector.activityComponent(getContext()).inject(this);

        getDialog().setCancelable(true);

        track = getTrack();
        adapter = new PlaylistAdapter(getActivity(), true);
        adapter.setSimpleTextStyle();

        // Casts back to DividerItemDecoration so its default divider drawable can be replaced with
        // the app's list divider.
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        ((DividerItemDecoration) itemDecoration).setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_list));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

        // The callback receives an adapter position, which addTracks uses as an index into the
        // adapter's data source.
        adapter.setCallback(position -> addTracks(position));

        loadData();
    }

    @OnClick(R.id.cancel)
    public void onCancel() {
        dismiss();
    }

    @OnClick(R.id.add)
    public void onCreatePlaylist() {
        CreatePlaylistDialog dialog = new CreatePlaylistDialog();

        // When a playlist is created, the empty message is hidden, the list is shown and the new
        // playlist is appended, so it can be picked without reloading. The nested dialog is
        // dismissed here because it does not close itself.
        dialog.setListener(playlist -> {
                    if (no_playlist.getVisibility() == View.VISIBLE) {
                        no_playlist.setVisibility(View.GONE);
                    }

                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.appendItem(playlist);

                    dialog.dismiss();
                });

        // The child fragment manager ties the nested dialog's lifecycle to this dialog's.
        dialog.show(getChildFragmentManager(), "create_playlist");
    }

    public void loadData() {
        progress.start();
        progress.setVisibility(View.VISIBLE);

        playlistService.getMyPlaylist(new Callback<PlistCallback>() {
            @Override
            public void success(PlistCallback res, Response response) {
                // A null or unsuccessful body leaves the adapter's data unchanged. The check below
                // then sets visibility from whatever the adapter already holds.
                if (res != null && res.isSuccessful()) {
                    adapter.setData(res.getData());
                }

                // For example, if no playlists are returned, the list is hidden and the
                // no-playlist message is shown.
                if (adapter.getItemCount() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    no_playlist.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }

                progress.stop();
                progress.setVisibility(View.GONE);
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the list and the empty message keep their current visibility, and
                // only the toast is shown.
                Toast.makeText(sender, R.string.msg_error_general, Toast.LENGTH_SHORT).show();
                progress.stop();
                progress.setVisibility(View.GONE);
            }
        });
    }

    private void addTracks(int position) {
        sender.showProgress();
        // position must be within the adapter's current data source, since it is used as a direct
        // index.
        Playlist playlist = adapter.getDataSource().get(position);
        playlistService.addTracksToPlaylist(playlist.getId(), track.getId(), new Callback<PlaylistCallback>() {
            @Override
            public void success(PlaylistCallback res, Response response) {
                // The server's message is shown as it is, whenever one is present, whether the
                // body reports success or not; the dialog then closes.
                if (res != null && !TextUtils.isEmpty(res.getMessage())) {
                    Toast.makeText(getActivity(), res.getMessage(), Toast.LENGTH_SHORT).show();
                }
                sender.hideProgress();
                dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(sender, R.string.msg_error_general, Toast.LENGTH_SHORT).show();
                sender.hideProgress();
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_playlists;
    }
}
