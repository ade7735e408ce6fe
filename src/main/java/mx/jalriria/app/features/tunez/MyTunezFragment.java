/*
 * Lists the tunes the user is subscribed to. When the view is created, it injects its services,
 * registers on the Otto bus and loads the list from TuneService. Every successful load builds a
 * new CallerTunezAdapter in my-tunez mode. The animator starts on child 0, then shows child 1 for
 * a non-empty list or child 2 for an empty one. Listen plays the tune through MediaBus, the first
 * action calls removeTunez and reloads on success, share sends a link, and each
 * SubscribeTunezEvent triggers a reload.
 */
package mx.jalriria.app.features.tunez;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.models.Tune;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.model.MyTunezCallback;
import mx.jalriria.app.data.remote.services.TuneService;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.events.bus.SubscribeTunezEvent;
import mx.jalriria.app.utils.DataMapper;
import mx.jalriria.app.utils.ShareProvider;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.callbacks.ExpandCollapsedListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyTunezFragment extends BaseFragment implements CallerTunezAdapter.Listener {
  @Inject TuneService tuneService;
  @Inject ShareProvider shareProvider;

  @BindView(R.id.loading) Progress progress;
  @BindView(R.id.animator) ViewAnimator animator;
  @BindView(R.id.list) RecyclerView list;

  private CallerTunezAdapter adapter;

  public static MyTunezFragment newInstance() {
    Bundle bld = new Bundle();
    MyTunezFragment frag = new MyTunezFragment();
    frag.setArguments(bld);
    return frag;
  }

  @Override protected int getLayout() {
    return R.layout.fragment_my_tunez;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Injection must run before loadMyTunez, which uses tuneService.
    parentActivity().activityComponent().inject(this);
    // Registered here and unregistered in onDestroyView, so bus events reach this fragment only
    // while it has a view.
    BusProvider.getInstance().register(this);

    animator.setDisplayedChild(0);
    loadMyTunez(false);
  }

  private void loadMyTunez(boolean refresh) {
    // A refresh skips showing the progress view, and a successful load hides it in every case.
    if (!refresh)
      progress.setVisibility(View.VISIBLE);
    tuneService.getMyTunez(new Callback<MyTunezCallback>() {
      @Override public void success(MyTunezCallback cb, Response response) {
        //Prepare data
        ArrayList<ParentListItem> items = new ArrayList<>();
        for (Tune t: cb.callertunes) items.add(t);

        //Update views
        animator.setDisplayedChild(items.isEmpty()? 2 : 1);
        // Each load builds a new adapter over the fresh list instead of calling setData on the old
        // one.
        adapter = new CallerTunezAdapter(sender, items);
        adapter.setMyTunez(true);
        adapter.setListener(MyTunezFragment.this);
        adapter.setExpandCollapseListener(new ExpandCollapsedListener(adapter));
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        progress.setVisibility(View.GONE);
      }

      // On failure the progress view is hidden, the animator keeps its current child, and the
      // general error message is shown.
      @Override public void failure(RetrofitError error) {
        progress.setVisibility(View.GONE);
        parentActivity().showMessage(R.string.msg_error_general);
      }
    });
  }

  @OnClick(R.id.button)
  public void onButtonClick() {
    // This works only when the parent fragment is a CallerTunezFragment, the pager host. Any other
    // parent makes the cast throw.
    CallerTunezFragment frag = CallerTunezFragment.class.cast(getParentFragment());
    frag.selectNewTunezTab();
  }

  /**
   * Otto calls this for each posted SubscribeTunezEvent while the fragment is registered, and it
   * reloads with the progress view shown.
   */
  @Subscribe
  public void onMainThread(SubscribeTunezEvent event) {
    loadMyTunez(false);
  }

  @Override public void onListenClicked(Tune tune) {
    MediaBus.play(DataMapper.toTrack(tune));
  }

  /**
   * In this list the first action removes the tune. An unsuccessful response shows its message
   * only if that message is not blank, and a successful one reloads without the progress view.
   */
  @Override public void onBuyClicked(Tune tune) {
    parentActivity().showProgress();
    tuneService.removeTunez(tune.ID, new Callback<BaseCallback>() {
      @Override public void success(BaseCallback callback, Response response) {
        parentActivity().hideProgress();
        if (!callback.isSuccessful()) {
          if (!Strings.isBlank(callback.getMessage()))
            parentActivity().showMessage(callback.getMessage());
        } else
          loadMyTunez(true);
      }

      @Override public void failure(RetrofitError error) {
        parentActivity().hideProgress();
        parentActivity().showMessage(R.string.msg_error_general);
      }
    });
  }

  @Override public void onShareClicked(Tune tune) {
    // The share link string is formatted with the tune's music_id and its id.
    shareProvider.nativeShare(
        getString(R.string.callertune_share_link, tune.music_id, tune.getId()));
  }

  /**
   * This pairs with the registration in onViewCreated, which runs again for every new view.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    BusProvider.getInstance().unregister(this);
  }
}
