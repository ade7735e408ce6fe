/*
 * Lets the user toggle push-notification topics. The PushSetting groups come from
 * PushSettingsManager and are shown through NotificationSettingAdapter, with this activity as the
 * adapter's listener. A toggle changes the in-memory Topic and redraws its row before the server
 * call. The change is then kept and saved, or reverted, depending on the response. Rows to redraw
 * are found by matching topic identifiers across the shared pushSettings list.
 */
package mx.jalriria.app.features.settings;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;

import butterknife.BindView;

import java.util.ArrayList;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.decoration.SpacesItemDecoration;
import mx.jalriria.app.data.local.PushSettingsManager;
import mx.jalriria.app.data.models.PushSetting;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class NotificationSettingsActivity extends BaseActivity implements NotificationSettingAdapter.Listener {

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  /**
   * Supplies the saved settings at start and receives the whole list after each confirmed change.
   */
  @Inject PushSettingsManager pushSettingsManager;
  @Inject UserService userService;
  private NotificationSettingAdapter settingAdapter;
  /**
   * The same list instance is handed to the adapter, so a setSubscribed on a topic in it changes
   * what the adapter draws.
   */
  private ArrayList<PushSetting> pushSettings;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_notification_settings);
    // Injection has to happen before pushSettingsManager.get on the next line.
    activityComponent().inject(this);
    pushSettings = pushSettingsManager.get();
    settingAdapter = new NotificationSettingAdapter(this,pushSettings);
    settingAdapter.setListener(this);
    recyclerView.setAdapter(settingAdapter);
  }

  @Override public void setupViews() {
    setSupportActionBar(toolbar);
    setBackButtonEnabled();
    title.setText(R.string.push_notification);
    recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
    recyclerView.addItemDecoration(new SpacesItemDecoration(UIUtils.dpToPx(1)));
  }

  @Override public void onSwitchClicked(final PushSetting.Topic topic) {
    // Example: for a subscribed topic, enable is false, so the switch shows off at once and 0 is
    // sent.
    final boolean enable = !topic.isSubscribed();
    topic.setSubscribed(enable);
    notifyItemChanged(topic);
    // 1 subscribes, 0 unsubscribes
    userService.subscribeTopic(topic.getTopic(),enable ? 1 : 0,new SimpleCallback<BaseCallback>() {

      @Override public void success(BaseCallback baseCallback,Response response) {
        if (baseCallback.isSuccessful()) {
          // The whole list is saved only when the server reports success. On failure the in-memory
          // toggle is reverted.
          pushSettingsManager.set(pushSettings);
        } else {
          // Restores the value the topic had before the click, then redraws that row.
          topic.setSubscribed(!enable);
          notifyItemChanged(topic);
        }
        // Runs in both branches, after the model and row are settled.
        hideProgress();
        showMessage(baseCallback.getMessage());
      }

      @Override public void failure(RetrofitError error) {
        // SimpleCallback's own failure handling runs before the toggle is reverted.
        super.failure(error);
        topic.setSubscribed(!enable);
        notifyItemChanged(topic);
        hideProgress();
        showMessage(R.string.msg_error_general);
      }
    });
  }

  private void notifyItemChanged(PushSetting.Topic clickedTopic) {
    // Example: a topic that is the third child of the second group gives the pair (1, 2), and the
    // adapter rebinds that child.
    Pair<Integer,Integer> pair = getParentChildPosition(clickedTopic);
    settingAdapter.notifyChildItemChanged(pair.first,pair.second);
    Timber.d("Notify parent: %d | child: %d",pair.first,pair.second);
  }

  // Falls back to (0, 0) when the topic is not found.
  private Pair<Integer,Integer> getParentChildPosition(PushSetting.Topic clickedTopic) {
    int parentIndex;
    int childIndex;
    for (parentIndex = 0; parentIndex < pushSettings.size(); parentIndex++) {
      ArrayList<PushSetting.Topic> topics = pushSettings.get(parentIndex).getTopics();
      for (childIndex = 0; childIndex < topics.size(); childIndex++) {
        // Topics are matched by getTopic equality, not by identity. The first group holding that
        // identifier wins, so a duplicate in a later group is never redrawn.
        if (topics.get(childIndex).getTopic().equals(clickedTopic.getTopic())) {
          return new Pair<>(parentIndex,childIndex);
        }
      }
    }
    return new Pair<>(0,0);
  }
}
