/*
 * Shows one full-screen portrait advert, chosen by the SIM's country, and then leaves for the home
 * screen. onCreate injects the handler and service, skips the ad when there is no network, and
 * otherwise calls getAds; the service callback either binds the ad or opens home. A bound ad stays
 * until its timer fires, the close button is pressed or a banner with a link is tapped, and each
 * of these goes through openHomeScreen. The shared openHomeRunnable is removed from the handler on
 * close, on tap and in onDestroy.
 */
package mx.jalriria.app.features.misc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Advert;
import mx.jalriria.app.data.remote.model.AdCallback;
import mx.jalriria.app.data.remote.services.AdvertService;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.NetworkUtils;
import mx.jalriria.app.utils.Strings;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdvertActivity extends AppCompatActivity {
    /**
     * Intent extra: when true, openHomeScreen starts MainActivity before finishing; when false or
     * absent, the activity only finishes.
     */
    public static final String ARG_IS_FIRST = "ARG_IS_FIRST";
    @BindView(R.id.ad)
    SimpleDraweeView adBanner;
    @BindView(R.id.container)
    ViewGroup container;
    @BindView(R.id.close_ad)
    ImageButton btnClose;

    @Inject
    @Named("main_thread_handler")
    Handler handler;

    @Inject
    AdvertService advertService;

    // Same instance for posting and removing, so the pending timeout can be cancelled.
    private final Runnable openHomeRunnable = this::openHomeScreen;


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must happen before getAds and bindAd use advertService and handler.
        Injector.activityComponent(this).inject(this);

        // Orientation and window features are set before setContentView, because
        // requestWindowFeature must come before any content is added.
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Hide the window title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Without a network home opens at once; after super.onCreate nothing else runs, so no ad
        // is requested.
        if (!NetworkUtils.isAvailable(this)) {
            openHomeScreen();
        }

        super.onCreate(savedInstanceState);
        if (isFinishing()) return;

        setContentView(R.layout.activity_advert);
        ButterKnife.bind(this);

        // SRC_ATOP keeps the close icon's shape and paints it in primary_light.
        int color = ContextCompat.getColor(this, R.color.primary_light);
        btnClose.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_ATOP);
        getAds();
    }

    public void getAds() {
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Lower-casing with Locale.US keeps the code the same under locales such as Turkish, where
        // 'I' lower-cases differently.
        String countryISOCode = manager.getSimCountryIso().toLowerCase(Locale.US);
        advertService.getAds(countryISOCode, new Callback<AdCallback>() {
            @Override
            public void success(AdCallback adCallback, Response response) {
                // An answer that comes after the ad was closed is dropped.
                if (isFinishing()) return;
                // A null body or one that reports failure skips the ad and goes straight home.
                if (adCallback != null && adCallback.isSuccessful()) {
                    bindAd(adCallback.getAd());
                } else {
                    openHomeScreen();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Network and conversion errors also go home, unless the activity is already
                // finishing.
                if (!isFinishing()) openHomeScreen();
            }
        });

    }

    private void bindAd(final Advert advert) {

        // With a blank thumbnail the banner shows no image, but the click handler and timer are
        // still set.
        if (Strings.isNotBlank(advert.getThumbnail())) {
            adBanner.setImageURI(Uri.parse(advert.getThumbnail()));
        }

        adBanner.setOnClickListener(view -> {
            handler.removeCallbacks(openHomeRunnable);

            String link = advert.getLink();
            if (Strings.isNotBlank(advert.getLink())) {
                if (!link.contains("http")) {
                    link = "http://" + link;
                }

                // Home is opened and this activity finished before the browser starts, so going
                // back from the link does not return to the ad.
                openHomeScreen();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } else {
                // The timeout has already been removed, so after this message the ad stays until
                // the close button is pressed.
                Toast.makeText(this, R.string.no_link_for_this_ad, Toast.LENGTH_SHORT).show();
            }
        });

        // getTimer counts seconds: a timer of 5 posts the runnable 5000 ms later.
        handler.postDelayed(openHomeRunnable, (advert.getTimer() * 1000));
    }

    @OnClick(R.id.close_ad)
    public void onClose() {
        // The pending timeout is removed first so that home is not opened a second time when it
        // fires.
        handler.removeCallbacks(openHomeRunnable);
        openHomeScreen();
    }

    @Override
    protected void onDestroy() {
        // A pending timeout would otherwise open home from the closed ad.
        handler.removeCallbacks(openHomeRunnable);
        super.onDestroy();
    }

    private void openHomeScreen() {
        if (getIntent().getBooleanExtra(ARG_IS_FIRST, false)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
        // Passing 0, 0 turns off the transition animation for the switch away from the ad.
        overridePendingTransition(0, 0);
    }

}
