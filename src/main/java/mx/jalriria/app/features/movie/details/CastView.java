/*
 * Builds a horizontal row with one item per cast member. For each actor, setActors inflates an
 * item layout, rebinds the view fields to that item to set the name, and keeps the item's
 * thumbnail. A second pass then loads each actor's picture at 48dp square. Calling setActors again
 * clears the old items and builds the row anew.
 */
package mx.jalriria.app.features.movie.details;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Cast;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class CastView extends LinearLayout {

    /**
     * Rebound for every item, so after init it points at the last item's thumbnail only.
     */
    @BindView(R.id.thumbnail) SimpleDraweeView thumbnail;

    @BindView(R.id.name) TextView mActorTextView;

    List<Cast> actors;

    /**
     * Stores the list and builds the items from it at once, replacing earlier ones, so actors must
     * not be null.
     */
    public void setActors(List<Cast> actors) {
        this.actors = actors;
        removeAllViews();
        init();
    }

    private void init() {
        // The thumbnail field is overwritten on each pass, so each one is kept here. One is added
        // per actor, in order, so index i matches actors.get(i).
        List<SimpleDraweeView> thumbnails = new ArrayList<>();
        for (Cast actor : actors) {
            // With a null parent, the layout attributes on the item's root are not applied.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.cast_item, null);
            // Rebinding points the fields at the views of the item just inflated
            ButterKnife.bind(this, view);
            mActorTextView.setText(actor.name);
            thumbnails.add(thumbnail);
            addView(view);
        }
        for (int i = 0; i < thumbnails.size(); i++) {
            SimpleDraweeView actorThumbnail = thumbnails.get(i);
            int dimension = Utils.convertDpToPixel(48.0F);
            // Actors with a null or empty picture get no image request.
            if( !TextUtils.isEmpty(actors.get(i).picture) ) {
                ThumbnailController.with(actorThumbnail)
                        .uri(Uri.parse(actors.get(i).picture))
                        .dimensPx(dimension, dimension)
                        .loadPx();
            }
        }
    }

    /**
     * This is the only constructor, so the view can be created only from XML with attributes.
     */
    public CastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
    }
}
