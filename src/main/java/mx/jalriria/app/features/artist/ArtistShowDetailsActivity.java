/*
 * Shows the details of one ArtistShow taken from the launching intent. The screen has a
 * screen-wide banner, the name, start time, address and description, and linked artist and
 * comedian names. The show name becomes the toolbar title. onCreate reads the show before setting
 * the layout and then fills every view from it, and setupViews reads the same field.
 */
package mx.jalriria.app.features.artist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.FontTextView;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.data.models.ArtistShow;
import mx.jalriria.app.features.video.comedy.ComedianDetailsActivity;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Truss;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class ArtistShowDetailsActivity extends BaseActivity {
    @BindView(R.id.banner)
    SimpleDraweeView banner;
    @BindView(R.id.name)
    FontTextView name;
    @BindView(R.id.location)
    FontTextView location;
    @BindView(R.id.description)
    FontTextView description;
    @BindView(R.id.artists)
    FontTextView artists;
    @BindView(R.id.comedians)
    FontTextView comedians;
    @BindView(R.id.time)
    FontTextView time;
    private ArtistShow artistShow;

    /**
     * The show is put in as a Parcelable extra under ARG_SHOW, and getArtistShow reads it back
     * with the same key.
     */
    public static Intent getIntent(Context context, ArtistShow show) {
        Intent intent = new Intent(context, ArtistShowDetailsActivity.class);
        intent.putExtra("ARG_SHOW", show);
        return intent;
    }

    private ArtistShow getArtistShow() {
        return getIntent().getParcelableExtra("ARG_SHOW");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read first because every later step, setupViews included, dereferences artistShow. A
        // launch without the extra leaves it null.
        artistShow = getArtistShow();
        setContentView(R.layout.activity_artist_show_details);
        // The banner is 170dp tall, and the screen width is passed as its width.
        int optimalHeight = UIUtils.dpToPx(170);
        int optimalWidth = UIUtils.getScreenWidth(ArtistShowDetailsActivity.this);
        // Uri.parse throws on a null image, so any show opened here needs one.
        ThumbnailController.with(banner)
                .uri(Uri.parse(artistShow.image))
                .dimensPx(optimalWidth, optimalHeight)
                .loadPx();
        name.setText(Strings.valueOrDefault(artistShow.name, ""));
        time.setText(getString(R.string.time, Strings.dateTimeFormat(artistShow.startAt,
                "yyyy-MM-dd'T'HH:mm:ss.SSS")));
        // location itself is not null-checked. Only a null address and a null description fall
        // back to empty text.
        location.setText(getString(R.string.location, Strings.valueOrDefault(
                artistShow.location.address, "")));
        description.setText(getString(R.string.description, Strings.valueOrDefault(artistShow.description, "")));
        setArtistNames();
        setComedians();
    }

    /**
     * With a null or empty list the view is hidden. Otherwise it builds the label, a space and
     * comma-separated names, each its own span that opens that artist's screen. For A and B the
     * text is "label A, B".
     */
    private void setArtistNames() {
        if (artistShow.artistNames == null || artistShow.artistNames.isEmpty()) {
            artists.setVisibility(View.GONE);
        } else {
            Truss truss = new Truss();
            truss.append(artists.getContext().getString(R.string.artists_label));
            truss.append(" ");
            for (int i = 0; i < artistShow.artistNames.size(); i++) {
                String artist = artistShow.artistNames.get(i);
                // Captures this iteration's name, so each link opens its own artist.
                truss.pushSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Context context = widget.getContext();
                        context.startActivity(ArtistDetailsActivity.getIntent(context,
                                new Artist(artist)));
                    }
                });
                truss.append(artist);
                truss.popSpan(0);
                if (i < artistShow.artistNames.size() - 1) {
                    truss.append(", ");
                }
            }
            artists.setVisibility(View.VISIBLE);
            // Without LinkMovementMethod the spans would be drawn but would not respond to taps.
            artists.setMovementMethod(LinkMovementMethod.getInstance());
            artists.setText(truss.build(), TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Same steps as setArtistNames, over comedianNames. Each link passes only the comedian name to
     * ComedianDetailsActivity.
     */
    private void setComedians() {
        if (artistShow.comedianNames == null || artistShow.comedianNames.isEmpty()) {
            comedians.setVisibility(View.GONE);
        } else {
            Truss truss = new Truss();
            truss.append(comedians.getContext().getString(R.string.comedians_label));
            truss.append(" ");
            for (int i = 0; i < artistShow.comedianNames.size(); i++) {
                String comedian = artistShow.comedianNames.get(i);
                truss.pushSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Context context = widget.getContext();
                        context.startActivity(ComedianDetailsActivity.getIntent(context,
                                comedian));
                    }
                });
                truss.append(comedian);
                truss.popSpan(0);
                if (i < artistShow.comedianNames.size() - 1) {
                    truss.append(", ");
                }
            }
            comedians.setVisibility(View.VISIBLE);
            comedians.setMovementMethod(LinkMovementMethod.getInstance());
            comedians.setText(truss.build(), TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    public void setupViews() {
        // Uses the raw name, unlike the name view, which substitutes empty text for null. title
        // and toolbar are inherited from BaseActivity.
        title.setText(artistShow.name);
        hideLogoIcon();
        setSupportActionBar(toolbar);
        setBackButtonEnabled();
    }
}
