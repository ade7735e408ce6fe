/*
 * Connects a MusicPlayerActivity to its inflated view tree. The constructor looks up each required
 * view by id, stores it in the activity's fields, attaches click listeners that forward to the
 * activity's handler methods, and resolves the accent colour. The binding keeps its own reference
 * to every view that got a listener, so unbind can detach those listeners, null the activity's
 * fields and then let the base binding clear its part. The constructor runs on the UI thread after
 * the layout exists, and unbind may run only once.
 */
package mx.jalriria.app.features.player;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;

public class MusicPlayerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as already
   * released, which unbind checks first.
   */
  private MusicPlayerActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners; the activity
   * holds no individual field for several of them, such as next, previous and shuffle.
   */
  private View overlayView;
  private View btnShowMenuView;
  private View btnShareView;
  private View btnDownloadView;
  private View playView;
  private View nextView;
  private View previousView;
  private View shuffleView;
  private View repeatView;
  private View favouriteView;
  private View thumbDownView;

  @UiThread
  public MusicPlayerActivity_ViewBinding(MusicPlayerActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // activity's content; setContentView has to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicPlayerActivity_ViewBinding(final MusicPlayerActivity target, View source) {
    // The base binding binds its own views from the same root before any player-specific lookup
    // happens.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws, quoting the field or method name, if the id is missing or the
    // typed variant finds a view of another type; a layout that drops one of these ids fails here
    // rather than later with a null.
    target.thumbs = Utils.findRequiredViewAsType(source, R.id.blur, "field 'thumbs'", SimpleDraweeView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.player_seek, "field 'seekBar'", AppCompatSeekBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.overlay, "field 'dimBackground' and method 'hideMenu'");
    target.dimBackground = view;
    overlayView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread after the previous one, so a rapid double tap on the overlay calls hideMenu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideMenu();
      }
    });
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.bottomSheetMenu = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_menu, "field 'bottomSheetMenu'", BottomMenu.class);
    view = Utils.findRequiredView(source, R.id.btn_show_menu, "field 'btnOptionMenu' and method 'showMenu'");
    // The found view is also cast to LinearLayout for the field, while the listener stays on the
    // same underlying view.
    target.btnOptionMenu = Utils.castView(view, R.id.btn_show_menu, "field 'btnOptionMenu'", LinearLayout.class);
    btnShowMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
    target.mediaActions = Utils.findRequiredView(source, R.id.media_actions, "field 'mediaActions'");
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnBottomShare' and method 'shareApp'");
    target.btnBottomShare = view;
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnBottomDownload' and method 'onDownload'");
    target.btnBottomDownload = view;
    btnDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownload();
      }
    });
    // Play, next, previous, shuffle, repeat, favourite and thumb-down are bound here only for
    // their clicks.
    view = Utils.findRequiredView(source, R.id.play, "method 'onPlay'");
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.previous, "method 'previous'");
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previous();
      }
    });
    view = Utils.findRequiredView(source, R.id.shuffle, "method 'shuffle'");
    shuffleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shuffle();
      }
    });
    view = Utils.findRequiredView(source, R.id.repeat, "method 'onRepeat'");
    repeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.favourite_action, "method 'onFavouriteClick'");
    favouriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavouriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_thumb_down, "method 'onThumbDownClick'");
    thumbDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThumbDownClick();
      }
    });
    // The list order fixes the indexes the activity sees: 0 is title_jalriria, 1 artist_title, 2
    // elapsed and 3 total.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.title_jalriria, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.artist_title, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.elapsed, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.total, "field 'texts'", TextView.class));
    // These four ids were already looked up for their click handlers; the second, type-checked
    // lookup puts the same view instances in the list, in the order play, repeat, favourite,
    // thumb-down.
    target.actionButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.play, "field 'actionButtons'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.repeat, "field 'actionButtons'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.favourite_action, "field 'actionButtons'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.btn_thumb_down, "field 'actionButtons'", ImageButton.class));

    // The colour is resolved once, through the root view's context, so it follows that context's
    // resources and theme.
    Context context = source.getContext();
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  public void unbind() {
    MusicPlayerActivity target = this.target;
    // A second unbind call fails loudly instead of running on views it has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, the activity no longer holds the view tree, and any activity
    // code that reads them after unbind sees null.
    target.thumbs = null;
    target.seekBar = null;
    target.viewPager = null;
    target.dimBackground = null;
    target.coordinatorLayout = null;
    target.bottomSheetMenu = null;
    target.btnOptionMenu = null;
    target.mediaActions = null;
    target.btnBottomShare = null;
    target.btnBottomDownload = null;
    target.texts = null;
    target.actionButtons = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the activity and would keep it reachable through the view.
    overlayView.setOnClickListener(null);
    overlayView = null;
    btnShowMenuView.setOnClickListener(null);
    btnShowMenuView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
    playView.setOnClickListener(null);
    playView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    previousView.setOnClickListener(null);
    previousView = null;
    shuffleView.setOnClickListener(null);
    shuffleView = null;
    repeatView.setOnClickListener(null);
    repeatView = null;
    favouriteView.setOnClickListener(null);
    favouriteView = null;
    thumbDownView.setOnClickListener(null);
    thumbDownView = null;

    // The base binding is released last, after every player-specific field and listener is gone.
    super.unbind();
  }
}
