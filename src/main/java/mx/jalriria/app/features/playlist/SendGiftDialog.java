/*
 * Shows a dialog where the signed-in user writes a short note about a track and shares it as plain
 * text through the system chooser. newInstance stores the track in the arguments, onCreateView
 * injects the user store and binds the views, and onViewCreated reads the track back. onSendClick
 * then checks the note, builds the text from the user's name, the note and a link string carrying
 * the track id, and starts the chooser.
 */
package mx.jalriria.app.features.playlist;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ShareCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Strings;

import org.parceler.Parcels;

public class SendGiftDialog extends AppCompatDialogFragment {

    @BindView(R.id.edt_message) EditText edMessage;
    @BindView(R.id.text_input_layout) TextInputLayout textInputLayout;
    @Inject AuthDataStore authDataStore;

    /**
     * Read from the arguments in onViewCreated; onSendClick shows a general error instead of
     * sharing if it is null.
     */
    private Track track;

    /**
     * The track is wrapped with Parceler so it can be stored in the arguments bundle and read back
     * by getTrack().
     */
    public static SendGiftDialog newInstance(Track track) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_TRACKS", Parcels.wrap(track));

        SendGiftDialog fragment = new SendGiftDialog();
        fragment.setArguments(bundle);

        return fragment;
    }

    public Track getTrack() {
        // Throws if the dialog was built without arguments, since getArguments would then be null;
        // newInstance always sets them.
        return Parcels.unwrap(getArguments().getParcelable("ARG_TRACKS"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes first so authDataStore is set before any click can reach onSendClick.
        Injector.activityComponent(getContext()).inject(this);
        // Runs before the layout is inflated and set as content, which Window.requestFeature
        // requires.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_send_gift, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int color = ContextCompat.getColor(getContext(), R.color.colorAccent);
        // mutate gives the field its own background copy, so the accent tint does not spread to
        // other views sharing the same drawable.
        edMessage.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        track = getTrack();
    }

    @OnClick(R.id.ok)
    public void onSendClick() {
        if(track == null) {
            Toast.makeText(getContext(), R.string.msg_error_general, Toast.LENGTH_SHORT).show();
            return;
        }

        // Trimmed before the checks, so a note of only spaces counts as blank and outer spaces
        // don't count toward the limit: 52 characters with a space at each end pass as 50.
        String message = edMessage.getText().toString().trim();

        if(Strings.isBlank(message)) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(getString(R.string.msg_message_empty));
            return;
        } else if (message.length() > 50) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(getString(R.string.msg_message_to_long));
            return;
        } else {
            // Clears an error left by an earlier failed attempt.
            textInputLayout.setErrorEnabled(false);
        }

        String content = getString(R.string.gift_message, authDataStore.getUser().getName(),
            message, getString(R.string.gift_share_link, track.getId()));

        Intent shareIntent = ShareCompat.IntentBuilder.from(getActivity())
            .setType("text/plain").setText(content)
            .setSubject(getString(R.string.menu_send_gift))
            .createChooserIntent();

        // When no app can take the chooser intent, nothing starts and the dialog stays open
        // without any message.
        if(shareIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(shareIntent);
            dismiss();
        }
    }

    @OnClick(R.id.cancel)
    public void onCancel() {
        dismiss();
    }
}
