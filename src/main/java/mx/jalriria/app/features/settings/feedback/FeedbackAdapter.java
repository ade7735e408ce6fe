/*
 * Supplies feedback messages to the list. It chooses one of two row layouts per message from its
 * type string and fills each row with text and a relative timestamp. getItemViewType turns the
 * type string into an int, and onCreateViewHolder maps that int back to a layout.
 */
package mx.jalriria.app.features.settings.feedback;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.adapters.BaseAdapter;
import mx.jalriria.app.common.holders.BaseHolder;
import mx.jalriria.app.data.models.FeedbackItem;
import mx.jalriria.app.utils.Strings;

public class FeedbackAdapter extends BaseAdapter<FeedbackItem.Message, FeedbackAdapter.FeedbackHolder> {

  private final String USER_TYPE_STRING = "user";
  private final int USER_TYPE = 0;
  private final int ADMIN_TYPE = 1;

  @Override
  public FeedbackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any view type other than USER_TYPE gets the admin layout.
    int layout = (viewType == USER_TYPE) ? R.layout.item_user_message : R.layout.item_admin_message;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new FeedbackHolder(inflater.inflate(layout, parent, false));
  }

  @Override
  public int getItemViewType(int position) {
    FeedbackItem.Message message = dataSource.get(position);
    // Only an exact, case-sensitive match with "user" yields USER_TYPE. Any other value, such as
    // "User", is treated as an admin message.
    return (message.type.equals(USER_TYPE_STRING)) ? USER_TYPE : ADMIN_TYPE;
  }

  class FeedbackHolder extends BaseHolder<FeedbackItem.Message> {

    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.username)
    TextView username;

    @BindView(R.id.time)
    TextView time;

    public FeedbackHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bindData(FeedbackItem.Message msg) {
      message.setText(Strings.valueOrDefault(msg.message, ""));
      username.setText(Strings.valueOrDefault(msg.username, ""));
      // The reference time is one second past now, at one-second resolution. A createdAt up to a
      // second ahead of the device clock therefore still reads as past. For example, a message
      // created 90 seconds ago is measured as 91 seconds and shown as about a minute ago.
      CharSequence relativeTime = DateUtils.getRelativeTimeSpanString(msg.createdAt.getTime(),
        System.currentTimeMillis()+DateUtils.SECOND_IN_MILLIS, DateUtils.SECOND_IN_MILLIS);
      time.setText(relativeTime);
    }
  }

}
