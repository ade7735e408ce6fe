/*
 * Base for a titled horizontal strip of tracks that loads its own data. The constructor inflates
 * layout_tracks_horizontal into this view and injects the services. onFinishInflate binds the
 * views and builds the adapter. Each attach to a window shows the loading state and calls the
 * subclass's newLoad. Subclasses deliver results through setData, which reveals the list, and
 * decide through isAutoScroll whether the list scrolls on its own. The see-all link calls
 * onLoadMore.
 */
package mx.jalriria.app.common.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import mx.jalriria.app.common.MyCustomLayoutManager;
import mx.jalriria.app.common.adapters.TracksAdapter;
import mx.jalriria.app.common.decoration.SpacesItemDecoration;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.data.remote.services.VideoService;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.AutoScrollHelper;
import mx.jalriria.app.utils.Navigator;

public abstract class TracksHorizontalView extends LinearLayout {

  @BindView(R.id.animator)
  protected BetterViewAnimator animator;

  @BindView(R.id.header_title)
  protected TextView header;

  @BindView(R.id.txt_see_all)
  protected TextView more;

  @BindView(R.id.list)
  protected RecyclerView recyclerView;

  @Inject
  protected VideoService videoService;
  @Inject
  protected TracksService tracksService;
  @Inject
  protected Navigator navigator;

  protected TracksAdapter tracksAdapter;

  public TracksHorizontalView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    inflate(context, R.layout.layout_tracks_horizontal, this);
    // Injection is skipped in the layout editor, where isInEditMode is true, and
    // onAttachedToWindow skips loading there as well.
    if (!isInEditMode()) {
      Injector.activityComponent(context).inject(this);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding must come before initViews, which configures the bound recyclerView and more. An
    // override of initViews needs to call this one, because setData relies on the tracksAdapter
    // created here.
    ButterKnife.bind(this);
    initViews();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!isInEditMode()) {
      animator.setDisplayedChildId(R.id.loading);
      // Runs on every attach, so a view that is detached and attached again loads again.
      newLoad();
    }
  }

  protected abstract void onLoadMore();

  protected abstract void newLoad();

  /**
   * Must run after initViews has created tracksAdapter. Subclasses call it once their load in
   * newLoad or onLoadMore yields tracks.
   */
  protected void setData(List<Track> playlist) {
    animator.setDisplayedChildId(R.id.list);
    tracksAdapter.setData(playlist);
    if (isAutoScroll()) {
      AutoScrollHelper.start(recyclerView);
    }
  }

  protected abstract boolean isAutoScroll();

  @OnClick(R.id.txt_see_all)
  void onHeaderClick() {
    onLoadMore();
  }
  
  protected void initViews() {
    int spacing = getResources().getDimensionPixelSize(R.dimen.spacing_micro);
    tracksAdapter = new TracksAdapter();
    recyclerView.setLayoutManager(new MyCustomLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    recyclerView.addItemDecoration(new SpacesItemDecoration(spacing, spacing, 0, 0));
    recyclerView.setHasFixedSize(true);
    recyclerView.setFocusableInTouchMode(false);
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setAdapter(tracksAdapter);
    more.setText(R.string.see_all);
  }
}
