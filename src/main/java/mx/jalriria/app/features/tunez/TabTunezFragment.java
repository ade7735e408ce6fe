/*
 * Shows one tab of caller tunes, either the latest or the top tunez, in an expandable list that
 * the user can refresh by swiping. onViewCreated injects dependencies, sets up the list with an
 * empty adapter and immediately calls onRefresh. onRefresh picks a MobiService request by the tab
 * index in the arguments. A successful response replaces the adapter held in a field and registers
 * this fragment as its click listener; both outcomes stop the refresh spinner. Adapter clicks
 * play, open details for, or share a tune.
 */
package mx.jalriria.app.features.tunez;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.common.decoration.SpacesItemDecoration;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.models.Tune;
import mx.jalriria.app.data.remote.model.tunez.TopTenTunezCallback;
import mx.jalriria.app.data.remote.services.MobiService;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.utils.DataMapper;
import mx.jalriria.app.utils.ShareProvider;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TabTunezFragment extends BaseFragment implements CallerTunezAdapter.Listener,
																															SwipeRefreshLayout.OnRefreshListener {
	public static final String ARG_TAB_INDEX = "ARG_TAB_INDEX";
	@BindView(R.id.list)
	RecyclerView list;

	@BindView(R.id.refreshLayout)
	SwipeRefreshLayout progress;

	@Inject
	MobiService mobiService;

	@Inject
	UserService userService;

	@Inject
	Gson gson;

	@Inject
	AuthDataStore authDataStore;

	@Inject
	ShareProvider shareProvider;
	private CallerTunezAdapter adapter;

	/**
	 * The index is kept in the arguments, so getTabIndex still returns it after recreation; a
	 * missing index reads as 0.
	 */
	public static TabTunezFragment newInstance(int index) {

		Bundle args = new Bundle();
		args.putInt(ARG_TAB_INDEX, index);

		TabTunezFragment fragment = new TabTunezFragment();
		fragment.setArguments(args);

		return fragment;
	}

	public int getTabIndex() {
		return getArguments().getInt(ARG_TAB_INDEX, 0);
	}

	@Override
	protected int getLayout() {
		return R.layout.fragment_tab_tunez;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Injection runs before anything else because onRefresh, called at the end of this method,
		// needs mobiService.
		parentActivity().activityComponent().inject(this);
		super.onViewCreated(view, savedInstanceState);

		progress.setColorSchemeResources(R.color.colorAccent);
		progress.setOnRefreshListener(this);

		list.setLayoutManager(new LinearLayoutManager(sender, LinearLayoutManager.VERTICAL, false));
		list.addItemDecoration(new SpacesItemDecoration(UIUtils.dpToPx(2)));
		list.setAdapter(new CallerTunezAdapter(sender, new ArrayList<>()));

		onRefresh();
	}


	@Override
	public void onListenClicked(Tune tune) {
		MediaBus.play(DataMapper.toTrack(tune));
	}

	@Override
	public void onBuyClicked(Tune tune) {
		// A tune with a blank or "0" id opens details from the tune object itself. Otherwise the
		// id is parsed with Long.valueOf and must be numeric.
		if (tune == null || Strings.isBlank(tune.music_id) || tune.music_id.equals("0")) {
			startActivity(TunezDetailsActivity.getIntent(getActivity(), tune));
		} else {
			startActivity(TunezDetailsActivity.getIntent(getActivity(), Long.valueOf(tune.music_id)));
		}
	}

	@Override
	public void onShareClicked(Tune tune) {
		shareProvider.nativeShare(getString(R.string.callertune_share_link, tune.music_id, tune.getId()));
	}


	@Override
	public void onRefresh() {
		UIUtils.showProgress(progress);
		// One callback serves both tabs, since both requests deliver a TopTenTunezCallback.
		Callback<TopTenTunezCallback> responseCallback = new Callback<TopTenTunezCallback>() {
			@Override
			public void success(TopTenTunezCallback callback, Response response) {
				if (callback.isSuccess()) {
					ArrayList<ParentListItem> data = new ArrayList<>();
					for (Tune tune : callback.response) {
						data.add(tune);
					}

					// Each successful refresh builds a new adapter, so the listener and expand
					// handler set below exist only on the latest one.
					adapter = new CallerTunezAdapter(sender, data);
					list.setAdapter(adapter);
					adapter.setListener(TabTunezFragment.this);
					adapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
						@Override
						public void onListItemExpanded(int position) {
							// Keep the last item's children visible once it expands
							if (position == data.size() - 1) {
								// getItemCount is read when the posted task runs 200 ms later, and
								// it counts children as well as parents. For example, with 10
								// parents and the last one expanded to 3 children, it scrolls to
								// position 12.
								list.postDelayed(() -> list.smoothScrollToPosition(adapter.getItemCount() - 1), 200);
							}
						}

						@Override
						public void onListItemCollapsed(int position) {

						}
					});
				}
				// This also runs after a non-successful response, so the spinner stops while the
				// previous adapter stays on screen.
				progress.setRefreshing(false);
			}

			@Override
			public void failure(RetrofitError error) {
				progress.setRefreshing(false);
				sender.showMessage(R.string.msg_error_general);
			}
		};

		int tabIndex = getTabIndex();
		// Tab 0 requests the latest tunes and tab 1 the top tunez of type "callertune"; any other
		// index starts no request.
		switch (tabIndex) {
			case 0:
				mobiService.getLatest(responseCallback);
				break;
			case 1:
				mobiService.getTopTunez("callertune", responseCallback);
				break;
		}
	}
}
