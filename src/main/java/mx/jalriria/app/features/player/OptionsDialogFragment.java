/*
 * Shows a dialog of actions for one track. The track travels in the fragment arguments, and the
 * two messages are filled with its name and artist once the activity exists. Each option opens a
 * download dialog, shares, replays or rejects the track, and then closes this dialog. It must be
 * hosted by MusicPlayerActivity, which onAttach captures, and shareProvider is injected in
 * onActivityCreated before any option can be clicked.
 */
package mx.jalriria.app.features.player;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseDialogFragment;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.PlaybackTrackEvent;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.ShareProvider;
import mx.jalriria.app.utils.Strings;

import org.parceler.Parcels;

public class OptionsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.message_one)
    TextView messageOne;

    @BindView(R.id.message_two)
    TextView messageTwo;

    @Inject
    ShareProvider shareProvider;

    /**
     * Host activity captured in onAttach; used for its fragment manager and for the thumb-down
     * callback.
     */
    private MusicPlayerActivity sender;

    public static OptionsDialogFragment newInstance(Track track) {
        Bundle args = new Bundle();
        // Parceler wraps the model object so it can sit in the Bundle and be restored when the
        // fragment is recreated.
        args.putParcelable("ARG_TRACKS", Parcels.wrap(track));

        OptionsDialogFragment fragment = new OptionsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the dialog and its window, which exist by this point of the fragment lifecycle.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogScaleAnimation;
        Injector.activityComponent(getContext()).inject(this);

        Track track = getTrack();
        // When the track has no usable artist name, "-" is shown in its place in both messages.
        String artist = Strings.valueOrDefault(track.getArtistsName(), "-");
        messageOne.setText(getString(R.string.options_dialog_message_one, track.getName(), artist));
        messageTwo.setText(getString(R.string.options_dialog_message_two, track.getName(), artist));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_option_dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the dialog is attached to any other activity.
        sender = (MusicPlayerActivity) getActivity();
    }

    public Track getTrack() {
        // Unwraps the stored argument on every call; without newInstance there are no arguments
        // and this fails.
        return Parcels.unwrap(getArguments().getParcelable("ARG_TRACKS"));
    }

    @OnClick(R.id.item_save_offline)
    void onSaveOffline() {
        // The download dialog is added to the activity's fragment manager, not this dialog's, so
        // it stays after this one is dismissed. Allowing state loss keeps the commit from throwing
        // if the activity has already saved its state.
        sender.getSupportFragmentManager()
                .beginTransaction()
                .add(TracksDownloadDialog.newInstance(getTrack()), "$download")
                .commitAllowingStateLoss();
        dismiss();
    }

    @OnClick(R.id.item_share)
    void onShare() {
        Track track = getTrack();
        String deepLink = getString(R.string.song_share_link, track.getId());
        String artist = Strings.valueOrDefault(track.getArtistsName(), "-");
        // Example: a track named Luna by Sol gives "Luna - Sol " followed by the share link.
        String content = String.format("%s - %s %s", track.getName(), artist, deepLink);

        shareProvider.nativeShare(content);
        dismiss();
    }

    @OnClick(R.id.item_playback)
    void onPlayback() {
        Track track = getTrack();
        // The track's option flag is turned off before it is posted on the bus as a playback
        // request.
        track.setShowOptions(false);
        BusProvider.getInstance().post(new PlaybackTrackEvent(track));
        dismiss();
    }

    @OnClick(R.id.item_thumb_down)
    void onThumbDown() {
        // Hands the track itself to the activity, unlike the player's own thumb-down button, which
        // calls the no-argument handler.
        sender.onThumbDownClick(getTrack());
        dismiss();
    }

}
