/*
 * Shows movies in a RecyclerView grid. setData swaps the list and refreshes, and onBindViewHolder
 * fills each row's title, genres and thumbnail. A tap on a row opens the details screen for the
 * movie at that position. Every row uses the same layout, whichever type is set.
 */
package mx.jalriria.app.features.movie;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Movie;
import mx.jalriria.app.features.movie.details.MovieDetailsActivity;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class NowPlayingAdapter extends RecyclerView.Adapter<NowPlayingAdapter.NowPlayingHolder> {

	/**
	 * Starts empty, so the item count is 0 before setData; the list passed to setData is kept by
	 * reference.
	 */
	private List<Movie> data = Collections.emptyList();
	AdapterType type;

	public enum AdapterType {
		NowPlaying, ComingSoon
	}

	public void setType(AdapterType type) {
		this.type = type;
	}

	public void setData(List<Movie> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	@Override public NowPlayingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		int layout = R.layout.item_movie_now_playing;

		return new NowPlayingHolder(inflater.inflate(layout, parent, false));
	}

	@Override public int getItemCount() {
		return data.size();
	}

	@Override public void onBindViewHolder(NowPlayingHolder holder, int position) {
		Movie movie = data.get(position);

		// Index 0 receives the title and index 1 the genres, relying on the binding order of
		// texts.
		holder.texts.get(0).setText(movie.getTitle());
		holder.texts.get(1).setText(movie.getGenresString());

		// A null or empty thumbnail skips image loading and clears the view.
		if (movie.getThumbnail() != null && !movie.getThumbnail().isEmpty()) {
			ThumbnailController.with(holder.thumbnail)
					.uri(Uri.parse(movie.getThumbnail()))
					.loadDp(110, 200);
		} else {
			holder.thumbnail.setImageURI((Uri) null);
		}
	}

	/**
	 * Binds its views once per holder and listens for taps on the whole item.
	 */
	class NowPlayingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		@BindView(R.id.thumbnail) public SimpleDraweeView thumbnail;
		@BindViews({ android.R.id.title, android.R.id.summary }) public List<TextView> texts;

		NowPlayingHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(this);
		}

		@Override public void onClick(View v) {
			// The position is read at tap time, so after setData a click maps to whatever movie
			// now sits at that layout position.
			final Movie item = data.get(getLayoutPosition());
			Context context = itemView.getContext();
			context.startActivity(MovieDetailsActivity.getIntent(context, item));
		}
	}
}
