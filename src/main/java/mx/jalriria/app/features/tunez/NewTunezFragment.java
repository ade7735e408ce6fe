/*
 * Shows caller tunes in an expandable list: the tunes for one music id, or the full catalogue when
 * no id is given. onViewCreated injects services and installs an empty adapter. It then starts one
 * asynchronous request chosen by the ARG_MUSIC_ID argument, and its success path hands parent
 * items to setData, which swaps in a fresh adapter wired back to this fragment. Clicks from that
 * adapter arrive through the Listener methods, which play, open details for, or share a tune.
 */
package mx.jalriria.app.features.tunez;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.data.models.Tune;
import mx.jalriria.app.data.remote.model.TunezDetailsCallback;
import mx.jalriria.app.data.remote.services.CallertuneService;
import mx.jalriria.app.data.remote.services.TuneService;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.utils.DataMapper;
import mx.jalriria.app.utils.ShareProvider;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.callbacks.ExpandCollapsedListener;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewTunezFragment extends BaseFragment implements CallerTunezAdapter.Listener {

	@BindView(R.id.list)
	RecyclerView recyclerView;

	@Inject
	CallertuneService callertuneService;
	@Inject
	TuneService tuneService;

	@Inject
	ShareProvider shareProvider;

	/**
	 * The id is kept as a string in the arguments bundle, so it is still there after fragment
	 * recreation; a null or blank id selects the catalogue path.
	 */
	public static NewTunezFragment newInstance(String musicId) {

		Bundle args = new Bundle();
		args.putString("ARG_MUSIC_ID", musicId);
		NewTunezFragment fragment = new NewTunezFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	protected int getLayout() {
		return R.layout.fragment_tab_tunez;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Injection has to happen here, before tuneService or callertuneService are used below.
		parentActivity().activityComponent().inject(this);

		recyclerView.setLayoutManager(new LinearLayoutManager(sender));
		// An empty adapter gives the list something to draw until a response arrives.
		CallerTunezAdapter adapter = new CallerTunezAdapter(sender, new ArrayList<>());
		recyclerView.setAdapter(adapter);

		String musicId = getArguments().getString("ARG_MUSIC_ID");
		if (!Strings.isBlank(musicId)) {
			// Long.valueOf requires the id to be a decimal number; for example "42" requests
			// details for tune 42.
			tuneService.getTuneDetails(Long.valueOf(musicId), new Callback<TunezDetailsCallback>() {
				@Override
				public void success(TunezDetailsCallback callback, Response response) {
					if (callback.isSuccessful()) {
						List<ParentListItem> data = new ArrayList<>();

						// A null or empty response list leaves the empty adapter from above in
						// place, as does an unsuccessful callback.
						if (callback.response != null && !callback.response.isEmpty()) {
							for (Tune tune : callback.response) {
								data.add(tune);
							}

							setData(data);
						}
					}
				}

				@Override
				public void failure(RetrofitError error) {
					sender.showMessage(R.string.msg_error_general);
				}
			});

		} else {
			callertuneService.getAllTunes(new SimpleCallback<Response>() {
				@Override
				public void success(Response obj, Response response) {
					List<ParentListItem> data = DataMapper.getDataFromResponse(musicId, obj);
					setData(data);
				}
			});
		}

	}

	private void setData(List<ParentListItem> data) {
		// A new adapter is built for each result instead of updating the old one, so the click
		// listener and expand handler must be attached to every new adapter.
		CallerTunezAdapter adapter = new CallerTunezAdapter(sender, data);
		adapter.setListener(this);

		recyclerView.setAdapter(adapter);

		adapter.setExpandCollapseListener(new ExpandCollapsedListener(adapter));
	}

	@Override
	public void onListenClicked(Tune tune) {
		MediaBus.play(DataMapper.toTrack(tune));
	}

	@Override
	public void onBuyClicked(Tune tune) {
		// A null tune, a blank id or the id "0" gets an error message instead of opening the
		// details screen.
		if (tune == null || Strings.isBlank(tune.music_id) || tune.music_id.equals("0")) {
			parentActivity().showMessage(R.string.msg_music_error);

		} else
			startActivity(TunezDetailsActivity.getIntent(getActivity(), Long.valueOf(tune.music_id)));
	}

	@Override
	public void onShareClicked(Tune tune) {
		shareProvider.nativeShare(getString(R.string.callertune_share_link, tune.music_id, tune.getId()));
	}
}
