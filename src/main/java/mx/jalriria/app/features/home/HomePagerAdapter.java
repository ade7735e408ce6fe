/*
 * Builds ViewPager pages for a list of tracks, each page showing the song name, the artist name, a
 * blurred background image and a thumbnail. instantiateItem inflates a page, rebinds the adapter's
 * texts and thumbnails fields to that page's views, and fills them from the track at that
 * position. A click either opens the YouTube player for the track, when isMusical is set, or hands
 * the whole list and the position to MediaBus. getItemPosition always returns POSITION_NONE, so
 * every setData call makes the pager drop and rebuild all of its pages.
 */
package mx.jalriria.app.features.home;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.features.player.YoutubePlayerActivity;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import org.jetbrains.annotations.NotNull;

public class HomePagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * Starts as an empty list so getCount returns 0 before the first setData; setData must not be
     * given null, since getCount and instantiateItem dereference it.
     */
    private List<Track> tracks = Collections.emptyList();
    private View.OnClickListener listener;
    /**
     * These lists point at the views of the most recently instantiated page only; ButterKnife.bind
     * in instantiateItem overwrites them each time.
     */
    @BindViews({R.id.song_name, R.id.artist_title}) List<TextView> texts;
    @BindViews({R.id.blur, R.id.thumbnail}) List<SimpleDraweeView> thumbnails;

    /**
     * Read both when a page's image is loaded and when it is clicked, so changing it affects
     * clicks on existing pages but not their already-loaded images.
     */
    private boolean isMusical;

    public HomePagerAdapter(Context context){
        this.context = context;
    }

    public void setData(List<Track> tracks){
        this.tracks = tracks;
        notifyDataSetChanged();
    }

    public void setListener(View.OnClickListener listener){
        this.listener = listener;
    }

    public void setMusical(boolean musical) {
        isMusical = musical;
    }

    @Override public int getCount() {return tracks.size();}

    @Override public int getItemPosition(@NotNull Object object) {
        return POSITION_NONE;
    }

    @Override public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        container.removeView((View) object);
    }

    @NotNull @Override public Object instantiateItem(@NotNull ViewGroup container, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.home_pager_items, container, false);
        // Must run before the text and image calls below, which use the fields bound here.
        ButterKnife.bind(this, v);

        if (tracks.size() > position){
            Track t = tracks.get(position);
            texts.get(0).setText(t.getName());
            texts.get(1).setText(t.getArtistsName());
            setImage(t);
        }

        v.setOnClickListener(item -> {
            // The position is captured when the page is built, while tracks may have been replaced
            // since; the bound check stops a click on a stale page from indexing past a shorter
            // list.
            if (position >= tracks.size()){
                return;
            }
            if (isMusical){
                Track track = tracks.get(position);
                context.startActivity(YoutubePlayerActivity.getIntent(context, track.getYoutubeId()));
            }
            else {
                // Passes the whole list with the position, so playback starts at the clicked track
                // within the same list.
                MediaBus.playNormal(tracks, position);
            }
        });

        v.setTag(position);
        container.addView(v);

        return v;
    }

    private void setImage(Track t){
        // A null cover gives Uri.EMPTY rather than failing in Uri.parse; in musical mode the
        // YouTube thumbnail replaces the cover either way.
        Uri url = t.getAlbumCover() == null ? Uri.EMPTY : Uri.parse(t.getAlbumCover());

        if (isMusical){
            url = Strings.getYoutubeThumbnail(t.youtubeId);
        }

        // The background image is requested at 200 by 100 pixels with blur radius 25, while the
        // foreground thumbnail below is loaded at 76 by 76 dp.
        ThumbnailController.with(thumbnails.get(0)).from(context).uri(url).dimensPx(200, 100).blur(25);
        ThumbnailController.with(thumbnails.get(1)).uri(url).loadDp(76, 76);
    }

    /**
     * instantiateItem returns the page view itself as the key, so identity comparison is enough to
     * match a view to its object.
     */
    @Override public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view == object;
    }
}
