/*
 * Shows a vertical, snapping list of comedians fetched from VideoService, with a loading child
 * shown while the request runs. The constructor injects the service, onFinishInflate binds the
 * child views and wires the adapter, and onAttachedToWindow starts the request. The request's
 * success callback switches the animator to the list and feeds the adapter. In the layout editor
 * both injection and loading are skipped, so the null videoService is never used there.
 */
package mx.jalriria.app.features.video.comedy.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.BetterViewAnimator;
import mx.jalriria.app.data.models.Comedian;
import mx.jalriria.app.data.remote.model.ComediansResponse;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.features.video.comedy.ComediansAdapter;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import retrofit.client.Response;

public class ComediansView extends LinearLayout {

    @BindView(R.id.animator)            BetterViewAnimator animator;
    @BindView(R.id.list)                RecyclerView recyclerView;
    @BindView(R.id.header_title)        TextView header;
    @BindView(R.id.txt_see_all)         TextView more;

    @Inject VideoService videoService;

    private ComediansAdapter adapter;

    public ComediansView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        if (!isInEditMode()) {
            Injector.activityComponent(context).inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before every statement below, since they all use the bound fields.
        ButterKnife.bind(this);

        header.setText(R.string.comedians);
        more.setText(R.string.see_all);
        // The see-all label stays hidden; nothing in this class makes it visible again.
        more.setVisibility(GONE);

        adapter = new ComediansAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusableInTouchMode(false);
        // With nested scrolling off, the list moves with its scrolling parent instead of handling
        // scroll on its own.
        recyclerView.setNestedScrollingEnabled(false);

        final DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_list));
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setAdapter(adapter);

        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach to a window issues a fresh request, so detaching and reattaching reloads the
        // list.
        if (!isInEditMode()) {
            newLoad();
        }
    }

    void newLoad() {
        animator.setDisplayedChildId(R.id.loading);
        // The whole list is requested in one call with arguments 0 and 100; nothing here asks for
        // more. Only success is overridden, so when resp is not successful the loading child stays
        // shown.
        videoService.getComedians(0, 100, new SimpleCallback<ComediansResponse>() {
            @Override
            public void success(ComediansResponse resp, Response response) {
                if (resp.isSuccessful()) {
                    setData(resp.comedians);
                }
            }
        });
    }

    /**
     * The animator switches before the adapter gets the data, so an empty list still shows the
     * list child, just with no rows.
     */
    void setData(List<Comedian> comedians) {
        animator.setDisplayedChildId(R.id.list);
        adapter.setDataSource(comedians);
    }

    /**
     * Header taps reach this method through the click binding, but it does nothing.
     */
    @OnClick(R.id.header_layout)
    void onHeaderClick() {
    };
}
