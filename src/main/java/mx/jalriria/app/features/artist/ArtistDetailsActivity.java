/*
 * Shows one artist across three tabs (profile, songs, albums) and fetches the artist's details
 * once for all of them. The Artist arrives as a Parcels-wrapped extra in the launching Intent.
 * onCreate unwraps it, sets the title and requests details by id, or by name when there is no id.
 * The reply is broadcast as an ArtistDetailsLoad on the Otto bus for the tabs to consume. Pages
 * read the artist field when the pager creates them.
 */
package mx.jalriria.app.features.artist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import butterknife.BindView;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.data.remote.model.ArtistItemCallback;
import mx.jalriria.app.data.remote.services.ArtistService;
import mx.jalriria.app.events.bus.ArtistDetailsLoad;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import org.parceler.Parcels;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ArtistDetailsActivity extends BaseActivity {

    @Inject
    ArtistService artistService;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tab;

    /**
     * The order matches getItem: 0 profile, 1 songs, anything else albums. The length sets both
     * the page count and the offscreen limit.
     */
    final int[] TITLES = {R.string.profile, R.string.tab_songs,
            R.string.tab_albums};
    /**
     * Set once in onCreate from the Intent. When it is null, no details are requested.
     */
    private Artist artist;

    /**
     * The ARG_ARTIST key written here is the one getArtist reads back.
     */
    public static Intent getIntent(Context context, Artist artist) {
        Intent intent = new Intent(context, ArtistDetailsActivity.class);
        intent.putExtra("ARG_ARTIST", Parcels.wrap(artist));
        return intent;
    }

    public Artist getArtist() {
        return Parcels.unwrap(getIntent().getParcelableExtra("ARG_ARTIST"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // artistService must be injected before getArtistDetails uses it further down in this
        // method.
        activityComponent().inject(this);
        super.onCreate(savedInstanceState);

        artist = getArtist();
        setContentView(R.layout.activity_artist_details);
        if (artist != null) {
            // The title is only set when an artist arrived with the Intent.
            title.setText(artist.name);
            getArtistDetails();
        } else {
            // Without an artist no request is made, so the tabs never receive an
            // ArtistDetailsLoad.
            showMessage(R.string.msg_error_general);
        }
    }

    private void getArtistDetails() {
        SimpleCallback<ArtistItemCallback> artistCallback = new SimpleCallback<ArtistItemCallback>() {
            @Override
            public void success(ArtistItemCallback callback, Response response) {

                // A server-side failure shows the server's message only when it is not blank.
                // Otherwise nothing is shown.
                if (!callback.isSuccessful()) {
                    if (!Strings.isBlank(callback.getMessage())) {
                        showMessage(callback.getMessage());
                    }
                }

                // Posted for unsuccessful results too; subscribers check isSuccessful themselves.
                // On network failure nothing is posted. Going through the pager waits for its
                // first layout, which creates the tabs that receive the event.
                pager.post(() -> BusProvider.getInstance().post(new ArtistDetailsLoad(callback)));
            }

            @Override
            public void failure(RetrofitError error) {
                // Only a general error message is shown here. The tabs keep whatever state they
                // started with.
                showMessage(R.string.msg_error_general);
            }
        };

        // A null id falls back to a lookup by name. Both lookups share the same callback and
        // event.
        if (artist.id == null) {
            artistService.getArtistByName(artist.name, artistCallback);
        } else {
            artistService.getArtistById(artist.id, artistCallback);
        }
    }

    @Override
    public void setupViews() {
        hideLogoIcon();
        setSupportActionBar(toolbar);
        setBackButtonEnabled();
        // Pages are created on demand, and each one reads the artist field at that moment.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return ArtistProfileFragment.newInstance(artist);
                    case 1:
                        return ArtistSongsFragment.newInstance(artist);
                    default:
                        return ArtistAlbumsFragment.newInstance(artist);
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });

        // With the limit equal to the page count, all three tabs are created together, so each
        // exists to receive the single ArtistDetailsLoad post.
        pager.setOffscreenPageLimit(TITLES.length);
        tab.setTabGravity(TabLayout.GRAVITY_FILL);
        // Fixed mode with fill gravity splits the width evenly among the three tabs.
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.setupWithViewPager(pager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home/up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
