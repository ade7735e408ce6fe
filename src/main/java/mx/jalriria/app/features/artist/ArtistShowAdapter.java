/*
 * Lists an artist's shows in a RecyclerView, one row per ArtistShow, with an item layout that can
 * be replaced. Each row shows the show's name, start time, address and an 80dp thumbnail. It also
 * shows comma-separated artist and comedian names, each a tappable link that opens that person's
 * detail screen, while tapping the row itself opens the show's detail screen. Clicks read
 * dataSource at the holder's position at tap time, so they use whatever the list holds then.
 */
package mx.jalriria.app.features.artist;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.BaseAdapter;
import mx.jalriria.app.common.holders.BaseHolder;
import mx.jalriria.app.common.views.FontTextView;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.data.models.ArtistShow;
import mx.jalriria.app.features.video.comedy.ComedianDetailsActivity;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Truss;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class ArtistShowAdapter extends BaseAdapter<ArtistShow, ArtistShowAdapter.ShowHolder> {
    /**
     * Defaults to the show row layout. A replacement needs the same view ids, since the holder
     * binds all six.
     */
    int layout = R.layout.item_artist_show;

    /**
     * Affects only holders created afterwards, because onCreateViewHolder reads the field each
     * time it inflates.
     */
    public void setLayout(int layout) {
        this.layout = layout;
    }

    @Override
    public ShowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        return new ShowHolder(itemView);
    }

    class ShowHolder extends BaseHolder<ArtistShow> {
        @BindView(R.id.thumbnail)
        SimpleDraweeView thumbnail;
        @BindView(R.id.name)
        FontTextView name;
        @BindView(R.id.location)
        FontTextView location;
        @BindView(R.id.artists)
        FontTextView artists;
        @BindView(R.id.comedians)
        FontTextView comedians;
        @BindView(R.id.time)
        FontTextView time;

        ShowHolder(View itemView) {
            super(itemView);
        }

        /**
         * The listener looks up the position when tapped instead of capturing a model, so a
         * recycled holder opens the show now in its row. NO_POSITION is ignored.
         */
        @Override
        public void bindEvent() {
            Context context = itemView.getContext();
            itemView.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                context.startActivity(ArtistShowDetailsActivity.getIntent(context, dataSource.get(getAdapterPosition())));
            });
        }

        @Override
        public void bindData(ArtistShow model) {
            Context context = itemView.getContext();
            setArtistNames(model);
            setComedians(model);
            name.setText(Strings.valueOrDefault(model.name, ""));
            time.setText(context.getString(R.string.time, Strings.dateTimeFormat(model.startAt,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS")));
            // model.location is dereferenced directly, so each show needs a location. Only a null
            // address falls back to empty text.
            location.setText(context.getString(R.string.location, Strings.valueOrDefault(
                    model.location.address, "")));
            // Width and height are both 80dp in pixels, so the thumbnail is requested square.
            // Uri.parse throws on a null image.
            int optimalWidth = Utils.convertDpToPixel(80f);
            int optimalHeight = Utils.convertDpToPixel(80f);
            ThumbnailController.with(thumbnail)
                    .dimensPx(optimalWidth, optimalHeight)
                    .uri(Uri.parse(model.image))
                    .loadPx();
        }

        /**
         * With a null or empty list the view is hidden. Otherwise the text is the label, a space,
         * then each name in its own clickable span, separated by ", " with none after the last.
         * For names A and B it reads "label A, B", with A and B each tappable.
         */
        private void setArtistNames(ArtistShow show) {
            if (show.artistNames == null || show.artistNames.isEmpty()) {
                artists.setVisibility(View.GONE);
            } else {
                Truss truss = new Truss();
                truss.append(artists.getContext().getString(R.string.artists_label));
                truss.append(" ");
                for (int i = 0; i < show.artistNames.size(); i++) {
                    String artist = show.artistNames.get(i);
                    // The span captures this iteration's name, so each link opens its own artist,
                    // built from the name alone.
                    truss.pushSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Context context = widget.getContext();
                            context.startActivity(ArtistDetailsActivity.getIntent(context,
                                    new Artist(artist)));
                        }
                    });
                    truss.append(artist);
                    // Closing the span right after the name keeps the following comma out of the
                    // link.
                    truss.popSpan(0);
                    if (i < show.artistNames.size() - 1) {
                        truss.append(", ");
                    }
                }
                // Set back to VISIBLE because a recycled holder may have been hidden for an
                // earlier show with no artists. LinkMovementMethod is what lets the spans react to
                // taps.
                artists.setVisibility(View.VISIBLE);
                artists.setMovementMethod(LinkMovementMethod.getInstance());
                artists.setText(truss.build(), TextView.BufferType.SPANNABLE);
            }
        }

        /**
         * Follows the same steps as setArtistNames over comedianNames. A comedian link passes only
         * the name to ComedianDetailsActivity.
         */
        private void setComedians(ArtistShow show) {
            if (show.comedianNames == null || show.comedianNames.isEmpty()) {
                comedians.setVisibility(View.GONE);
            } else {
                Truss truss = new Truss();
                truss.append(comedians.getContext().getString(R.string.comedians_label));
                truss.append(" ");
                for (int i = 0; i < show.comedianNames.size(); i++) {
                    String comedian = show.comedianNames.get(i);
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
                    if (i < show.comedianNames.size() - 1) {
                        truss.append(", ");
                    }
                }
                comedians.setVisibility(View.VISIBLE);
                comedians.setMovementMethod(LinkMovementMethod.getInstance());
                comedians.setText(truss.build(), TextView.BufferType.SPANNABLE);
            }
        }
    }
}
