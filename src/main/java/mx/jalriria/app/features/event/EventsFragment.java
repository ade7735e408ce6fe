/*
 * Shows a pull-to-refresh list of shows fetched from EventsService, switching between the list and
 * an empty-state message. onViewCreated injects dependencies through sender, wires the refresh
 * layout, the RecyclerView and its ArtistShowAdapter, logs a content view with Answers, and then
 * calls onRefresh for the first load. onRefresh is also the swipe callback: it shows the spinner,
 * requests the shows asynchronously and, in the Retrofit callback, hides the spinner and either
 * fills the adapter, shows the empty text or reports an error through sender.
 */
package mx.jalriria.app.features.event;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.common.views.BetterViewAnimator;
import mx.jalriria.app.common.views.FontTextView;
import mx.jalriria.app.common.views.ScrollChildSwipeRefreshLayout;
import mx.jalriria.app.data.remote.model.ShowsResponse;
import mx.jalriria.app.data.remote.services.EventsService;
import mx.jalriria.app.features.artist.ArtistShowAdapter;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EventsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.animator) BetterViewAnimator animator;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.txt_empty) FontTextView txtEmpty;
    @BindView(R.id.swipeRefresh) ScrollChildSwipeRefreshLayout swipeRefresh;
    @Inject EventsService eventsService;

    private ArtistShowAdapter showAdapter;

    /**
     * Sets an empty arguments Bundle, so the fragment currently reads no parameters from its
     * arguments.
     */
    public static EventsFragment newInstance() {
        Bundle args = new Bundle();
        EventsFragment fragment = new EventsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {return R.layout.fragment_events;}

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // eventsService is null until this inject call runs, so it must come before the onRefresh
        // call at the end of this method.
        sender
                .activityComponent()
                .inject(this);

        sender.setTitle(R.string.menu_events);
        // Points the swipe layout at the RecyclerView so a downward pull only starts a refresh
        // once the list is scrolled to its top.
        swipeRefresh.setScrollUpChild(recyclerView);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);

        txtEmpty.setText(R.string.no_events_found);
        txtEmpty.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

        // A new adapter is created on each onViewCreated, so a recreated view starts empty until
        // onRefresh delivers data.
        showAdapter = new ArtistShowAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(showAdapter);

        ContentViewEvent event = new ContentViewEvent();
        event.putContentName(EventsFragment.class.getSimpleName());
        Answers.getInstance().logContentView(event);

        onRefresh();
    }

    @Override
    public void onRefresh() {
        UIUtils.showProgress(swipeRefresh);

        eventsService.getShows(new Callback<ShowsResponse>() {
            @Override
            public void success(ShowsResponse showsResponse, Response response) {
                UIUtils.hideProgress(swipeRefresh);

                // An HTTP success can still carry a failed status; in that case the server message
                // is shown, or the general error text if it has none.
                if (showsResponse.isSuccessful()){

                    // A null or empty list selects the empty-state child; the adapter keeps
                    // whatever data it held before, but it is hidden.
                    if (showsResponse.shows != null && !showsResponse.shows.isEmpty()){
                        animator.setDisplayedChildId(R.id.recycler_view);
                        showAdapter.setDataSource(showsResponse.shows);
                    }
                    else animator.setDisplayedChildId(R.id.txt_empty);

                }
                else sender.showMessage(Strings.valueOrDefault(showsResponse.getMessage(), sender.getString(R.string.msg_error_general)));
            }

            @Override
            public void failure(RetrofitError error) {
                // Network or conversion errors end up here and always show the general error text,
                // without changing which child the animator displays.
                UIUtils.hideProgress(swipeRefresh);
                sender.showMessage(R.string.msg_error_general);
            }
        });
    }
}
