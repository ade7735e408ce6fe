/*
 * Shows a dialog that asks for a playlist name, sends it to the playlist service to create a
 * playlist, and reports the result to an optional listener. onCreateView finds the host activity,
 * injects the service and binds the views, so it has to run before either click handler. onOk
 * shows the host's progress and calls the service. Each callback hides the progress first, then
 * either notifies the listener or shows the general error. On success the dialog stays open unless
 * the listener dismisses it.
 */
package mx.jalriria.app.features.playlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.data.models.Playlist;
import mx.jalriria.app.data.remote.model.PlaylistCallback;
import mx.jalriria.app.data.remote.services.PlaylistService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreatePlaylistDialog extends DialogFragment {

    @Inject
    PlaylistService playlistService;

    // Views
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.playlist_name)
    EditText playlist;

    /**
     * Host activity, set in onCreateView. The callbacks in onOk use it for the progress indicator
     * and error messages.
     */
    private BaseActivity sender;

    private Listener listener;

    /**
     * Returns this so the call can be chained after construction. While no listener is set, a
     * created playlist is not reported to anyone.
     */
    public CreatePlaylistDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This has to come before inject, because the component is taken from the host activity.
        sender = BaseActivity.get(getActivity());
        sender.activityComponent().inject(this);

        // Removes the dialog's title bar. requestFeature has to be called before content is added
        // to the window, which is why it comes before inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_create_playlist, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCancelable(true);
    }

    @OnClick(R.id.ok)
    public void onOk() {
        // The name is sent exactly as typed, with no trimming and no empty check.
        String title = getPlaylistTitle();
        sender.showProgress();

        playlistService.createPlaylist(title, new Callback<PlaylistCallback>() {
            @Override
            public void success(PlaylistCallback res, Response response) {
                sender.hideProgress();

                // A reply can arrive over HTTP and still report failure in its body. In that case
                // the general error is shown and the listener is not called.
                if (res.isSuccessful()) {
                    if (listener != null) {
                        listener.onPlaylistCreated(res.getPlaylist());
                    }
                } else {
                    sender.showMessage(R.string.msg_error_general);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                sender.hideProgress();
                sender.showMessage(R.string.msg_error_general);
            }
        });
    }

    @OnClick(R.id.cancel)
    public void onCancel() {
        dismiss();
    }

    /**
     * Reads the current text of the name field, so the views must already be bound.
     */
    public String getPlaylistTitle() {
        return playlist.getText().toString();
    }

    public interface Listener {
        void onPlaylistCreated(Playlist playlist);
    }
}
