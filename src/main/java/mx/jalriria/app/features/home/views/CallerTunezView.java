/*
 * Home-screen horizontal strip of caller tunes built on TracksHorizontalView. initViews sets up
 * its own adapter and horizontal list, and newLoad fetches the latest tunes from the mobile
 * service and shows at most ten. The more link opens the caller-tune screen. Every outcome of the
 * request, whether success, an unsuccessful result or a failure, switches the animator to the list
 * child, so the loading state ends in each case.
 */
package mx.jalriria.app.features.home.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.MyCustomLayoutManager;
import mx.jalriria.app.common.adapters.TunezAdapter;
import mx.jalriria.app.common.decoration.SpacesItemDecoration;
import mx.jalriria.app.common.views.TracksHorizontalView;
import mx.jalriria.app.data.remote.model.tunez.TopTenTunezCallback;
import mx.jalriria.app.data.remote.services.MobiService;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.AutoScrollHelper;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CallerTunezView extends TracksHorizontalView {

    @Inject
    MobiService mobiService;

    @Inject
    Navigator navigator;

    private TunezAdapter tunezAdapter;

    public CallerTunezView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            Injector.activityComponent(context).inject(this);
        }
    }

    @Override
    protected void initViews() {
        header.setText(R.string.menu_callertunes);
        more.setText(R.string.more);
        // The micro spacing becomes the first two SpacesItemDecoration values, and the last two
        // are zero.
        int itemSpace = getResources().getDimensionPixelSize(R.dimen.spacing_micro);
        tunezAdapter = new TunezAdapter(navigator);
        recyclerView.setLayoutManager(new MyCustomLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpacesItemDecoration(itemSpace, itemSpace, 0, 0));
        // Fixed size tells the RecyclerView its own size does not depend on adapter contents. With
        // nested scrolling off, the strip does not hand its scrolls to a scrolling parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(tunezAdapter);
    }

    @Override
    protected void newLoad() {
        mobiService.getLatest(new SimpleCallback<TopTenTunezCallback>() {
            @Override
            public void success(TopTenTunezCallback tunezCallback, Response response) {
                // A null or unsuccessful result shows the list unchanged.
                if (tunezCallback != null && tunezCallback.isSuccess()) {
                    animator.setDisplayedChildId(R.id.list);
                    int limitPerRequest = 10;
                    // Caps the list at ten. With 25 results count is 10, and with 4 results count
                    // is 4, so subList never runs past the end.
                    int count = Math.min(tunezCallback.response.size(), limitPerRequest);
                    tunezAdapter.setData(tunezCallback.response.subList(0, count));

                    // isAutoScroll returns false in this class, so AutoScrollHelper is not started
                    // for this strip.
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

    @Override
    protected void onLoadMore() {
        navigator.openCallertune();
    }

    @Override
    protected boolean isAutoScroll() {
        return false;
    }
}
