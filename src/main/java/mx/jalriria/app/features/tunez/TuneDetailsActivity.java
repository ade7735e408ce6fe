/*
 * Shows one tune's details and lets the user play it, buy it by SMS through a chosen carrier, or
 * share a link to it. onCreate injects dependencies, inflates the layout and binds views. It then
 * fills the screen either from a tune passed in the launching intent or by fetching one from the
 * intent's data URI. Both routes end in bindTune, which stores the tune in the shared field. The
 * click handlers read that field and show an error while it is still null, which is before a fetch
 * succeeds or after one fails.
 */
package mx.jalriria.app.features.tunez;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AlertDialog;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.FontTextView;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.models.NetworkTune;
import mx.jalriria.app.data.models.Tune;
import mx.jalriria.app.data.remote.model.TuneResponse;
import mx.jalriria.app.data.remote.services.TuneService;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.DataMapper;
import mx.jalriria.app.utils.ShareProvider;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import org.parceler.Parcels;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TuneDetailsActivity extends BaseActivity {

    /**
     * Extra key read in onCreate, where its value is passed through Parcels.unwrap before use.
     */
    public static final String ARG_TUNE = "ARG_TUNE";

    @BindView(R.id.thumb)
    SimpleDraweeView thumb;
    @BindView(R.id.title)
    FontTextView tuneTitle;
    @BindView(R.id.artist)
    FontTextView artist;
    @BindView(R.id.btn_share)
    FontTextView btnShare;
    @Inject
    TuneService tuneService;
    @Inject
    ShareProvider shareProvider;
    @Inject
    AuthDataStore authDataStore;
    @Inject
    Gson gson;
    /**
     * Tune on display; null until bindTune receives a non-null tune, and checked by each click
     * handler before use.
     */
    private Tune tune;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection and binding run before the branch below, so tuneService and the view fields
        // are set by the time loadTune or bindTune needs them.
        Injector.activityComponent(this).inject(this);
        setContentView(R.layout.activity_single_tune);
        ButterKnife.bind(this);
        // A tune carried in the intent is shown at once; otherwise the intent's data URI is sent
        // to the server as a whole string.
        if (getIntent().hasExtra(ARG_TUNE)) {
            tune = Parcels.unwrap(getIntent().getParcelableExtra(ARG_TUNE));
            bindTune(tune);
        } else {
            loadTune();
        }
    }

    private void loadTune() {
        showProgress();
        Uri data = getIntent().getData();
        // The full URI text is the request argument; success and failure both hide the progress
        // shown just above.
        tuneService.getTune(data.toString(), new Callback<TuneResponse>() {
            @Override
            public void success(TuneResponse tuneResponse, Response response) {
                hideProgress();
                // A response that arrives but reports no success shows the server's own message
                // instead of binding anything.
                if (tuneResponse.isSuccessful()) {
                    bindTune(tuneResponse.callertunez);
                } else {
                    showToastText(tuneResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideProgress();
                // A transport or parse failure gets a general error; tune stays null, so the
                // buttons keep answering with an error message.
                showMessage(R.string.msg_error_general);
            }
        });
    }

    @Override
    public void setupViews() {
        super.setupViews();
        setSupportActionBar(toolbar);
        setBackButtonEnabled();
        hideLogoIcon();

        // getCompoundDrawables returns left, top, right, bottom, so index 1 is the icon above the
        // share label; wrapping lets DrawableCompat tint it, and setting it back with intrinsic
        // bounds puts the tinted copy in the top slot.
        Drawable drawable = btnShare.getCompoundDrawables()[1];
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.colorAccent));
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_ATOP);
        btnShare.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    public void bindTune(Tune tune) {
        // A null tune leaves both the screen and the stored field unchanged.
        if (tune == null) {
            return;
        }
        this.tune = tune;
        tuneTitle.setText(tune.getName());
        artist.setText(tune.getArtist());
        // title is not declared in this class; it receives the tune name as well as tuneTitle.
        title.setText(tune.getName());
        // Requests the thumbnail at 400 by 300 dp, converted to pixels.
        ThumbnailController.with(thumb)
                .uri(Uri.parse(tune.getThumb()))
                .dimensPx(UIUtils.dpToPx(400), UIUtils.dpToPx(300))
                .loadPx();
    }

    @OnClick(R.id.listen)
    public void onListenClicked() {
        if (tune == null) {
            showMessage(R.string.msg_error_something_wrong);
            return;
        }
        // Converts the tune to a track and hands it to the media bus for playback.
        MediaBus.play(DataMapper.toTrack(tune));
    }

    @OnClick(R.id.get_tune)
    public void onBuyClicked() {
        if (tune == null) {
            showMessage(R.string.msg_error_something_wrong);
            return;
        }
        showNetworksDialog(tune.getNetworkList());
    }

    private void showNetworksDialog(final ArrayList<NetworkTune> networks) {
        // Rows are added in the same order as networks, so the tapped index picks the matching
        // NetworkTune; with two networks, tapping the second row gives which 1 and
        // networks.get(1).
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.select_dialog_item);
        for (int i = 0; i < networks.size(); i++) {
            NetworkTune item = networks.get(i);
            adapter.add(getString(R.string.caller_tune_item, item.network, item.code, item.phone));
        }
        new AlertDialog.Builder(this).setTitle(R.string.dialog_select_networks)
                .setAdapter(adapter, (dialog, which) -> {
                    NetworkTune item = networks.get(which);
                    // The network's phone is the SMS recipient and its code is the message text.
                    sendSMS(item.phone, item.code);
                }).show();
    }

    public void sendSMS(String phone, String body) {
        // An sms: URI opens a messaging app with the number filled in, and the sms_body extra
        // supplies the text.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + phone));
        intent.putExtra("sms_body", body);

        // resolveActivity returns null when no installed app handles the intent; checking first
        // avoids the ActivityNotFoundException that startActivity would throw and shows an error
        // instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            showMessage(R.string.msg_error_something_wrong);
        }
    }

    @OnClick(R.id.btn_share)
    public void onShareClicked() {
        if (tune == null) {
            showMessage(R.string.msg_error_something_wrong);
            return;
        }
        // The share text is the callertune_share_link string formatted with the tune's music_id
        // and then its id.
        shareProvider.nativeShare(
                getString(
                        R.string.callertune_share_link,
                        tune.music_id, tune.getId()
                )
        );
    }

    /**
     * Builds a dialog from string resource ids; its OK button only dismisses it.
     */
    private void showDialog(int title, int message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss()).create().show();
    }

}
