/*
 * Lists the caller tunes for one song in an expandable list and lets the user play, buy by SMS or
 * share any of them. Callers build the launch intent with one of the getIntent factories. With a
 * music id, onCreate calls onRefresh, which fetches the details and passes them to setData. With a
 * single Tune, that tune is the only list item and swipe-to-refresh is switched off. setData
 * registers this activity as the adapter's listener, so play, buy and share taps arrive here with
 * the tune of the tapped row.
 */
package mx.jalriria.app.features.tunez;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.decoration.SpacesItemDecoration;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.models.NetworkTune;
import mx.jalriria.app.data.models.Tune;
import mx.jalriria.app.data.remote.model.TunezDetailsCallback;
import mx.jalriria.app.data.remote.services.MobiService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.TuneService;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.utils.DataMapper;
import mx.jalriria.app.utils.ShareProvider;
import mx.jalriria.app.utils.UIUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TunezDetailsActivity extends BaseActivity
        implements CallerTunezAdapter.Listener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Keys for the two launch modes; onCreate checks ARG_TUNE first, so an intent carrying both
     * shows the passed tune.
     */
    public static final String ARG_TUNE = "ARG_TUNE";
    public static final String ARG_MUSIC_ID = "ARG_MUSIC_ID";

    @Inject
    MobiService mobiService;

    @Inject
    TracksService tracksService;

    @Inject
    AuthDataStore authDataStore;

    @BindView(R.id.title_jalriria)
    TextView txtTitle;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout progress;

    @BindView(R.id.list)
    RecyclerView list;
    @Inject
    TuneService tuneService;

    private CallerTunezAdapter adapter;

    @Inject
    ShareProvider shareProvider;

    @Inject
    Gson gson;
    /**
     * Last tune whose buy button was tapped.
     */
    private Tune tune;

    /**
     * Launch intent for the fetch mode; getMusicId reads the id back.
     */
    public static Intent getIntent(Activity activity, Long musicId) {
        Intent intent = new Intent(activity, TunezDetailsActivity.class);
        intent.putExtra(ARG_MUSIC_ID, musicId);
        return intent;
    }

    /**
     * Launch intent for the single-tune mode; getTune reads the tune back as a Parcelable.
     */
    public static Intent getIntent(Activity activity, Tune tune) {
        Intent intent = new Intent(activity, TunezDetailsActivity.class);
        intent.putExtra(ARG_TUNE, tune);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_tunez_details);
        setSupportActionBar(toolbar);
        hideLogoIcon();
        setBackButtonEnabled();
        txtTitle.setText(R.string.tunez_details);
        progress.setColorSchemeResources(R.color.colorAccent);
        progress.setOnRefreshListener(this);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.addItemDecoration(new SpacesItemDecoration(UIUtils.dpToPx(2)));
        if (getIntent().hasExtra(ARG_TUNE)) {
            // An intent with only a tune carries no ARG_MUSIC_ID, so a refresh would request id 0;
            // disabling the layout stops the swipe gesture.
            progress.setEnabled(false);
            // The adapter takes parent items, so the single tune goes into a one-element list.
            ArrayList<ParentListItem> data = new ArrayList<>();
            data.add(getTune());
            setData(data);
        } else {
            onRefresh();
        }
    }

    public Long getMusicId() {
        // Returns 0 when the extra is absent.
        return getIntent().getLongExtra(ARG_MUSIC_ID, 0l);
    }

    public Tune getTune() {
        return getIntent().getParcelableExtra(ARG_TUNE);
    }

    @Override
    public void onListenClicked(Tune tune) {
        MediaBus.play(DataMapper.toTrack(tune));
    }

    @Override
    public void onBuyClicked(Tune tune) {
        this.tune = tune;
        showNetworksDialog(tune.getNetworkList());
    }

    private void showNetworksDialog(final ArrayList<NetworkTune> networks) {
        // Rows follow the order of networks, so the tapped index maps straight back; with three
        // networks, tapping the first row gives which 0 and networks.get(0).
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.select_dialog_item);
        for (int i = 0; i < networks.size(); i++) {
            NetworkTune item = networks.get(i);
            adapter.add(getString(R.string.caller_tune_item, item.network, item.code, item.phone));
        }
        new AlertDialog.Builder(this).setTitle(R.string.dialog_select_networks)
                .setAdapter(adapter, (dialog, which) -> {
                    NetworkTune item = networks.get(which);
                    // The network's code is sent as the message text to the network's phone.
                    sendSMS(item.phone, item.code);
                }).show();
    }

    public void sendSMS(String phone, String body) {
        // An sms: URI opens a messaging app with the number filled in, and the sms_body extra
        // supplies the text.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + phone));
        intent.putExtra("sms_body", body);
        // Without a handling app, resolveActivity returns null and the user gets an error instead
        // of an ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            showMessage(R.string.msg_error_something_wrong);
        }
    }

    @Override
    public void onShareClicked(Tune tune) {
        // The share text is the callertune_share_link string formatted with music_id and then id;
        // the adapter supplies the tune, so there is no null check here.
        shareProvider.nativeShare(
                getString(
                        R.string.callertune_share_link,
                        tune.music_id, tune.getId()
                )
        );
    }

    @Override
    public void onRefresh() {
        // The spinner is started here as well, because the first load is not triggered by a swipe.
        UIUtils.showProgress(progress);
        tuneService.getTuneDetails(getMusicId(), new Callback<TunezDetailsCallback>() {
            @Override
            public void success(TunezDetailsCallback tunezDetailsCallback, Response response) {
                // A response that is not successful leaves the current list as it is and shows no
                // message; the spinner is stopped either way.
                if (tunezDetailsCallback.isSuccessful()) {
                    ArrayList<ParentListItem> data = new ArrayList<>();
                    // Response items become the adapter's parent rows, in the order the server
                    // sent them.
                    data.addAll(tunezDetailsCallback.response);
                    setData(data);
                }
                progress.setRefreshing(false);
            }

            @Override
            public void failure(RetrofitError error) {
                progress.setRefreshing(false);
                // A failed request leaves the current list in place and shows a general error.
                showMessage(R.string.msg_error_general);
            }
        });
    }

    private void setData(ArrayList<ParentListItem> data) {
        // Each call builds a new adapter, so expansion state from the previous list is not kept.
        adapter = new CallerTunezAdapter(this, data);
        list.setAdapter(adapter);
        // Play, buy and share taps on rows come back to this activity through this listener.
        adapter.setListener(this);
        adapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            // Acts only when position equals data.size() - 1; with three parents that is position
            // 2.
            @Override
            public void onListItemExpanded(int position) {
                // Scroll so the children of the last expanded item become visible
                if (position == data.size() - 1) {
                    // The 200 ms delay gives the adapter time to add the child rows; with three
                    // parents, only the last one expanded and two children under it,
                    // getItemCount() is 5 and the list scrolls to item 4.
                    list.postDelayed(() -> list.smoothScrollToPosition(
                            adapter.getItemCount() - 1), 200);
                }
            }

            @Override
            public void onListItemCollapsed(int position) {

            }
        });
    }

    /**
     * Builds a dialog from string resource ids; its OK button only dismisses it.
     */
    private void showDialog(int title, int message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss()).create().show();
    }

}
