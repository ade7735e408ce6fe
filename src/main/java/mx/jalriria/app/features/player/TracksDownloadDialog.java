/*
 * Shows a dialog for one track with its name, its artists, a sharp and a blurred album cover, and
 * three buttons; the track comes from the fragment arguments as a Parceler-wrapped Track.
 * Save-offline asks TracksService to register the track for offline use and, when the server
 * reports success, enqueues a one-time SyncOfflineWorker. Download hands the track to
 * DownloadUtil.publicDownload and is shown only for downloadable tracks. Injection in onCreate
 * sets tracksService and mainThreadHandler before any click, and the views are bound in
 * onCreateView before onViewCreated fills them.
 */
package mx.jalriria.app.features.player;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.FontButton;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.AddOfflineTracksCallback;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.events.works.SyncOfflineWorker;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.DownloadUtil;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import org.parceler.Parcels;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TracksDownloadDialog extends DialogFragment {

    /**
     * Both injected fields are assigned by TracksDownloadDialog_MembersInjector when onCreate runs
     * the activity component's inject.
     */
    @Inject TracksService tracksService;
    @Inject @Named("main_thread_handler") Handler mainThreadHandler;

    @BindView(R.id.download) FontButton btnDownloadFree;
    @BindView(R.id.save_offline) FontButton btnSaveSong;
    /**
     * Order follows the ids: index 0 is the small thumbnail and index 1 the blurred backdrop, and
     * onViewCreated relies on that order.
     */
    @BindViews({R.id.thumb, R.id.blur}) List<SimpleDraweeView> thumbs;
    /**
     * Index 0 gets the track name and index 1 the artists.
     */
    @BindViews({android.R.id.title, android.R.id.summary}) List<TextView> texts;

    /**
     * Resolved once in onCreate; the save-offline callbacks show their toasts through it.
     */
    private BaseActivity sender;
    /**
     * Filled from the arguments in onViewCreated and read by the click handlers; save-offline does
     * nothing while it is null.
     */
    private Track track;

    public static TracksDownloadDialog newInstance(Track track)
    {
        Bundle args = new Bundle();
        // The key must match the one getTrack reads.
        args.putParcelable( "ARG_TRACKS", Parcels.wrap(track) );
        TracksDownloadDialog dialog = new TracksDownloadDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public Track getTrack()
    {
        return Parcels.unwrap( getArguments().getParcelable("ARG_TRACKS") );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Injector.activityComponent( getContext() ).inject( this );
        sender = BaseActivity.get( getActivity() );
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The title feature has to be dropped here, before the content is set; requestFeature
        // fails once the window content exists.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_tracks_download, container, false);
        ButterKnife.bind( this, view );
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogScaleAnimation;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        track = getTrack();
        // With no track, the texts and images keep their layout defaults and the download button
        // keeps its layout visibility.
        if( track == null )
            return;

        texts.get(0).setText( track.getName() );
        texts.get(1).setText( track.getArtistsName() );

        // The small thumbnail is a 56dp square and the blurred image is 200 by 80dp, both
        // converted to pixels for the loader.
        int size = UIUtils.dpToPx(56);
        int rw = UIUtils.dpToPx(200);
        int rh = UIUtils.dpToPx(80);

        // With a blank or missing cover, neither image is loaded.
        if( Strings.isNotBlank( track.getAlbumCover() ) )
        {
            ThumbnailController.with( thumbs.get(0) )
                .dimensPx( size, size )
                .uri( Uri.parse( track.getAlbumCover() ) )
                .loadPx();

            ThumbnailController.with( thumbs.get(1) )
                .from( getActivity() )
                .dimensPx( rw, rh )
                .uri( Uri.parse( track.getAlbumCover() ) )
                .blur( 25 );
        }

        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        btnDownloadFree.setVisibility( track.isDownloadable() ? View.VISIBLE : View.GONE );
    }

    @OnClick(R.id.cancel)
    public void onClose()
    {
        dismiss();
    }

    @OnClick(R.id.save_offline)
    public void onSaveOffline()
    {
        if( track == null )
            return;

        Toast.makeText( getActivity(), R.string.downloading, Toast.LENGTH_LONG ).show();

        // The request is asynchronous, so the dismiss below runs before either callback is called.
        tracksService.addOfflineTracks( String.valueOf(track.id), new Callback<AddOfflineTracksCallback>() {
            @Override
            public void success(AddOfflineTracksCallback callback, Response response)
            {
                // There are three outcomes: a successful result enqueues the background sync; an
                // unsuccessful result with a message shows that message; anything else, a null
                // body included, shows the general error.
                if(callback != null && callback.isSuccessful())
                {
                    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncOfflineWorker.class)
                        .build();

                    WorkManager.getInstance().enqueue( request );
                }
                else if( (callback != null) && !Strings.isBlank( callback.getMessage() ) ) {
                    sender.showToastText( callback.getMessage() );
                }
                else {
                    sender.showToastText( sender.getString(R.string.msg_error_general) );
                }
            }

            @Override
            public void failure(RetrofitError e)
            {
                // Routed through the alive check, so the error toast is skipped once the dialog
                // has been removed.
                runOnUiThreadIfFragmentAlive(() -> sender.showToastText(getString(R.string.msg_error_general)));
            }

        });

        dismiss();
    }

    // Runs the callback on the main thread, only while the fragment is still attached with a view.
    protected void runOnUiThreadIfFragmentAlive(@NonNull Runnable callback) {
        // On the main thread with the fragment alive, the callback runs at once. Otherwise it is
        // posted, and aliveness is checked again when the post runs, because the fragment may be
        // removed in between.
        if (Looper.myLooper() == Looper.getMainLooper() && isFragmentAlive()) {
            callback.run();
        } else {
            mainThreadHandler.post(() -> {
                if (isFragmentAlive()) {
                    callback.run();
                }
            });
        }
    }

    private boolean isFragmentAlive() {
        // All five checks must hold: attached to an activity, added, not detached, view still
        // present and not being removed.
        return getActivity() != null && isAdded() && !isDetached() && getView() != null && !isRemoving();
    }

    @OnClick(R.id.download)
    public void onDownloadClick()
    {
        Toast.makeText( getActivity(), R.string.downloading, Toast.LENGTH_LONG ).show();
        DownloadUtil.publicDownload( getActivity(), track );
        dismiss();
    }

    /**
     * Replaces the track the click handlers use; onViewCreated later overwrites it with the track
     * from the arguments.
     */
    public TracksDownloadDialog setTrack(Track track) {
        this.track = track;
        return this;
    }

}
