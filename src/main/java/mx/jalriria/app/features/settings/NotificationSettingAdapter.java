/*
 * Feeds a two-level list into an expandable RecyclerView. Each parent row is a PushSetting with a
 * title and an arrow, and its children are that setting's Topic entries, each with a title and a
 * switch showing subscription. The adapter never changes a subscription itself: a tap on a child
 * row goes to the Listener, and NotificationSettingsActivity flips the topic and asks for the row
 * to be rebound. Arrow direction is set at bind time and set again in the parent holder's click
 * handler.
 */
package mx.jalriria.app.features.settings;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.PushSetting;

import timber.log.Timber;

/**
 * Expandable RecyclerView Adapter, lists push settings with their topics.
 */

public class NotificationSettingAdapter extends
    ExpandableRecyclerAdapter<NotificationSettingAdapter.PushSettingHolder,NotificationSettingAdapter.PushSettingTopicHolder> {

  /**
   * Created once from the constructor's context and reused by both view-holder factories.
   */
  private LayoutInflater inflater;
  /**
   * Package-private and possibly null. Child clicks are ignored while it is unset.
   */
  Listener listener;

  public void setListener(Listener l) {
    listener = l;
  }

  /**
   * Every parent item must be a PushSetting, because onBindParentViewHolder casts it. Any other
   * type throws ClassCastException at bind time.
   */
  public NotificationSettingAdapter(Context context,@NonNull List<? extends ParentListItem> parentItemList) {
    super(parentItemList);
    inflater = LayoutInflater.from(context);
  }

  @Override
  public PushSettingHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
    // attachToRoot is false because RecyclerView adds the row view itself.
    return new PushSettingHolder(
        inflater.inflate(R.layout.item_push_setting,parentViewGroup,false));
  }

  @Override
  public PushSettingTopicHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
    return new PushSettingTopicHolder(
        inflater.inflate(R.layout.item_push_setting_topic,childViewGroup,false));
  }

  @Override
  public void onBindParentViewHolder(PushSettingHolder parentViewHolder,int position,ParentListItem parentListItem) {
    PushSetting pushSetting = (PushSetting) parentListItem;
    parentViewHolder.title.setText(pushSetting.getTitle());
    // The arrow points down when the group is expanded and right when it is collapsed.
    parentViewHolder.arrow.setImageResource(parentViewHolder.isExpanded()
        ? R.drawable.ic_keyboard_arrow_down_white_24dp
        : R.drawable.ic_keyboard_arrow_right_white_24dp);
  }

  @Override
  public void onBindChildViewHolder(PushSettingTopicHolder childViewHolder,final int position,Object childListItem) {
    // Child items must be PushSetting.Topic entries, or this cast throws.
    final PushSetting.Topic topic = (PushSetting.Topic) childListItem;
    childViewHolder.title.setText(topic.getTitle());
    // The switch only mirrors the model. Clicks are handled on itemView below, and the switch is
    // redrawn when the listener triggers a rebind.
    childViewHolder.switchCompat.setChecked(topic.isSubscribed());
    Timber.d("Topic: %s |  subscribe: %s",topic.getTitle(),String.valueOf(topic.isSubscribed()));
    // The listener is replaced on every bind, so a recycled row reports the topic it currently
    // shows.
    childViewHolder.itemView.setOnClickListener(view -> {
      Timber.d(" OnClick isChecked: %s | position: %d",String.valueOf(topic.isSubscribed()),position);
      if (listener != null && position != -1) {
        listener.onSwitchClicked(topic);
      }
    });
  }

  public interface Listener {
    void onSwitchClicked(PushSetting.Topic topic);
  }

  /**
   * Child row holder. Its fields are filled by its _ViewBinding class through ButterKnife.bind.
   */
  static class PushSettingTopicHolder extends ChildViewHolder {

    @BindView(android.R.id.title) TextView title;
    @BindView(R.id.switchCompat) SwitchCompat switchCompat;

    public PushSettingTopicHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
    }
  }

  /**
   * Parent row holder. Expansion is toggled by the library's ParentViewHolder click handling.
   */
  static class PushSettingHolder extends ParentViewHolder {

    @BindView(android.R.id.title) TextView title;
    @BindView(R.id.arrow) ImageView arrow;

    public PushSettingHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
    }

    @Override
    public void onClick(View view) {
      // super.onClick toggles expansion first, so isExpanded below already gives the new state and
      // the arrow matches it.
      super.onClick(view);
      if (isExpanded()) {
        arrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
      } else {
        arrow.setImageResource(R.drawable.ic_keyboard_arrow_right_white_24dp);
      }
    }
  }
}
