/*
 * Horizontal home strip that shows up to ten genres as cards, built on TracksHorizontalView, which
 * supplies the header, "see all" label, animator and recycler view used here. initViews sets up
 * the list and its GenreAdapter. newLoad fetches home genres, hands at most ten to the adapter and
 * switches the animator to the list child once the request ends. "See all" opens the full genres
 * screen, and tapping a card opens that genre.
 */
package mx.jalriria.app.features.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.support.v7.widget.LinearLayoutManager;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.MyCustomLayoutManager;
import mx.jalriria.app.common.decoration.SpacesItemDecoration;
import mx.jalriria.app.common.views.TracksHorizontalView;
import mx.jalriria.app.data.models.Genre;
import mx.jalriria.app.data.remote.model.GenresCallback;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.features.music.GenreAdapter;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.AutoScrollHelper;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class GenresView extends TracksHorizontalView implements AdapterView.OnItemClickListener {
    @Inject GenreService genreService;
    @Inject Navigator     navigator;

    private GenreAdapter genreAdapter;

    public GenresView(Context context, AttributeSet attrs) {
        // In the layout editor preview (isInEditMode) injection is skipped, so genreService and
        // navigator stay null there.
        super(context, attrs);
        if (!isInEditMode()) {
            Injector.activityComponent(context).inject(this);
        }
    }

    @Override protected void initViews() {
        header.setText(R.string.header_genres_mood);
        more.setText(R.string.see_all);
        // The animator keeps a height of at least 150 dp, converted to pixels, whatever child it
        // displays.
        animator.setMinimumHeight(UIUtils.dpToPx(150));

        int spaceSize = getResources().getDimensionPixelSize(R.dimen.spacing_micro);
        // The adapter receives this view, the click listener, so card taps come back to
        // onItemClick.
        genreAdapter = new GenreAdapter(this);
        genreAdapter.setSmall(true);

        recyclerView.setLayoutManager(new MyCustomLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpacesItemDecoration(spaceSize, spaceSize, 0, 0));
        // A fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(genreAdapter);
    }

    @Override protected boolean isAutoScroll() {
        // Returning false here means newLoad never starts AutoScrollHelper unless a subclass
        // overrides this.
        return false;
    }

    @Override protected void newLoad() {
        // Asks for 10 genres. A failed or unsuccessful call switches the animator back to the list.
        genreService.getHomeGenres(0, 10, new SimpleCallback<GenresCallback>() {
            @Override public void success(GenresCallback response, Response response2) {
                if (response != null && response.isSuccessful()) {
                    animator.setDisplayedChildId(R.id.list);
                    // The list is capped before subList, which throws for an end index past the
                    // size: 25 genres give subList(0, 10), and 4 give subList(0, 4).
                    int min = Math.min(response.getGenres().size(), 10);
                    genreAdapter.setData(response.getGenres().subList(0, min));
                    if (isAutoScroll()) {
                        AutoScrollHelper.start(recyclerView);
                    }
                } else {
                    animator.setDisplayedChildId(R.id.list);
                }
            }

            @Override public void failure(RetrofitError error) {
                super.failure(error);
                animator.setDisplayedChildId(R.id.list);
            }
        });
    }

    @Override protected void onLoadMore() {
        navigator.openGenres();
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's current data, which is the sublist last passed to
        // setData.
        Genre item = genreAdapter.getData().get(position);
        navigator.openGenre(item);
    }

}
