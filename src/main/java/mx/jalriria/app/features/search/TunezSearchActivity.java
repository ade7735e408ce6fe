/*
 * Runs callertune search on top of BaseSearchActivity. handleSearch shows the loader and calls
 * CallertuneService.search. On success the response goes through DataMapper into expandable parent
 * items, and a new CallerTunezAdapter is installed. On failure the list is hidden, the placeholder
 * comes back, the current adapter is emptied and a general error is shown. The adapter's listener
 * callbacks play, open details for, or share a tune.
 */
package mx.jalriria.app.features.search;

import android.os.Bundle;
import android.view.View;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.models.Tune;
import mx.jalriria.app.data.remote.services.CallertuneService;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.features.tunez.CallerTunezAdapter;
import mx.jalriria.app.features.tunez.TunezDetailsActivity;
import mx.jalriria.app.utils.DataMapper;
import mx.jalriria.app.utils.ShareProvider;
import mx.jalriria.app.utils.Strings;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TunezSearchActivity extends BaseSearchActivity implements CallerTunezAdapter.Listener {

    @Inject
    CallertuneService callertuneService;
    @Inject
    AuthDataStore authDataStore;
    @Inject
    ShareProvider shareProvider;

    private CallerTunezAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so the injected fields are already set when the
        // superclass's onCreate runs.
        activityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        getTexts().get(1).setText(R.string.callertune_search);
        getTexts().get(0).setVisibility(View.GONE);
        // This first empty adapter has no listener or expand handler; setData replaces it with one
        // that has both.
        adapter = new CallerTunezAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void handleSearch(String query) {

        placeholder.setVisibility(View.GONE);
        loader.start();
        loader.setVisibility(View.VISIBLE);
        Callback<Response> callback = new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                loader.stop();
                loader.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // The query captured from handleSearch is passed to DataMapper along with the raw
                // response.
                setData(DataMapper.getDataFromResponse(query, response));
            }

            @Override
            public void failure(RetrofitError error) {
                loader.stop();
                loader.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                placeholder.setVisibility(View.VISIBLE);
                // Empties whichever adapter is currently installed, so stale results don't stay
                // behind the placeholder.
                clearAll();
                showMessage(R.string.msg_error_general);
            }
        };
        callertuneService.search(query, 100, callback);
    }

    @Override public void clearAll() {
        adapter.clearAll();
    }

    private void setData(List<ParentListItem> data) {

        // Each result set gets a new adapter, not an update, so the listener and expand handler
        // are attached again every time.
        adapter = new CallerTunezAdapter(TunezSearchActivity.this, data);
        adapter.setListener(this);
        adapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onListItemExpanded(int position) {
                // When the last parent expands, its children are added at the end. After 200 ms
                // the list scrolls to the final item so they come into view. For example, with 5
                // results, expanding position 4 scrolls to adapter.getItemCount() - 1.
                if (position == data.size() - 1) {
                    recyclerView.postDelayed(() -> {
                        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                    }, 200);

                }
            }

            @Override
            public void onListItemCollapsed(int position) {

            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override public void onListenClicked(Tune tune) {
        MediaBus.play(DataMapper.toTrack(tune));
    }

    @Override public void onBuyClicked(Tune tune) {
         // A null tune, a blank id or "0" opens details from the Tune object. Any other id is
         // parsed as a long, and a non-numeric id throws NumberFormatException.
         if (tune == null || Strings.isBlank(tune.music_id) || tune.music_id.equals("0")) {
            startActivity(TunezDetailsActivity.getIntent(this, tune));
        } else {
            startActivity((TunezDetailsActivity.getIntent(this, Long.valueOf(tune.music_id))));
        }
    }

    @Override public void onShareClicked(Tune tune) {
        // The share text is formatted from the tune's music_id and its id.
        shareProvider.nativeShare(getString(R.string.callertune_share_link,
                tune.music_id, tune.getId()));
    }
}
