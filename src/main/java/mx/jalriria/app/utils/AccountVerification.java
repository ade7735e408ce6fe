/*
 * Checks the user's account state each time checkStatus is called and may show one of three
 * dialogs that cannot be cancelled. A logged-in user who is not verified gets a block dialog,
 * whose OK posts a LogoutEvent, or else a verification reminder at most once per calendar day,
 * tracked in the lastDate preference. A user who is not logged in gets a first-launch timestamp on
 * the first call. Later calls count whole days since that timestamp and send the user to the auth
 * screen once the settings' dayToBlock is reached.
 */
package mx.jalriria.app.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.f2prateek.rx.preferences.Preference;

import java.util.Date;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.models.User;
import mx.jalriria.app.data.remote.model.SettingsCallback;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.LogoutEvent;
import mx.jalriria.app.injection.qualitiers.ActivityContext;
import mx.jalriria.app.injection.qualitiers.FirstLaunchDate;
import mx.jalriria.app.injection.qualitiers.LastDate;
import mx.jalriria.app.injection.qualitiers.PerActivity;

import timber.log.Timber;

@PerActivity
public class AccountVerification {

  private final Context context;
  private final Navigator navigator;
  private final Preference<String> lastDate;
  private final Preference<String> firstLaunchDate;

  @Inject
  public AccountVerification(@ActivityContext Context context,
                             Navigator navigator,
                             @LastDate Preference<String> lastDate,
                             @FirstLaunchDate Preference<String> firstLaunchDate) {

    this.context = context;
    this.navigator = navigator;
    this.lastDate = lastDate;
    this.firstLaunchDate = firstLaunchDate;
  }

  /**
   * Cuando el usuario entra por  primera vez en la app se registra su primera vez
   * y se revisa posteriormente diariamente el estado de su cuenta.
   */
  public void checkStatus(AuthDataStore authDataStore) {
    // Without server settings nothing is checked, since both branches take their day limit from
    // dayToBlock.
    if (authDataStore.getSettings() == null) return;
    SettingsCallback.Settings values = authDataStore.getSettings();
    // Date only, with no time, so comparing it to lastDate limits the reminder to one per day.
    String currentDate = DateUtils.toLocal(new Date(), "yyyy-MM-dd");

    if (authDataStore.isLogin()) {
      User user = authDataStore.getUser();
      // A logged-in state with no stored user ends the check silently.
      if (user == null) return;

      if (!user.isVerified()) {
        if (authDataStore.getUser().isBlocked()) {
          showBlockDialog();
        } else {
          int limitDays = values.dayToBlock;

          // The date is stored before the dialog is shown, so the reminder counts as given for
          // today even if the activity closes. A second call on the same day finds lastDate equal
          // to currentDate and shows nothing.
          if (!currentDate.equals(lastDate.get())) {
            lastDate.set(currentDate);
            showVerificationDialog(limitDays);
          }
        }
      }
    } else {
      if (firstLaunchDate.isSet()) {
        // The stored value includes the time of day. An unparseable value makes fromLocal return
        // null and the check ends.
        Date date = DateUtils.fromLocal(firstLaunchDate.get(), "yyyy-MM-dd HH:mm:ss");
        if (date == null) return;
        int limitDays = values.dayToBlock;
        long currentTime = System.currentTimeMillis();
        // Integer division truncates to whole days. For example, 36 hours gives 1, so with
        // dayToBlock 3 the dialog first appears once 72 hours have passed.
        long diff = (currentTime - date.getTime()) / (24 * 60 * 60 * 1000);
        Timber.d("Last date: %s", firstLaunchDate.get());
        Timber.d("limit days: %d", limitDays);
        Timber.d("count days: %d", diff);
        Timber.d("time: %d", (currentTime - date.getTime()));
        // Unlike the reminder, this dialog has no per-day guard, so every call after the limit
        // shows it again.
        if (diff >= limitDays) {
          registerDialog();
        }
      } else {
        // The first call for a logged-out user only records the timestamp and shows no dialog.
        setFirstLaunch();
      }
    }
  }

  /**
   * Overwrites any stored timestamp, so calling it restarts the day count for logged-out users.
   */
  public void setFirstLaunch() {
    firstLaunchDate.set(DateUtils.toLocal(new Date(), "yyyy-MM-dd HH:mm:ss"));
  }

  private void registerDialog() {
    new AlertDialog.Builder(context)
        .setMessage(R.string.msg_register)
        .setCancelable(false)
        .setPositiveButton(R.string.ok, (dialog, which) -> {
          // The dialog cannot be cancelled, so OK is the only way out and it always opens the auth
          // screen.
          navigator.openAuth();
        }).show();
  }

  private void showBlockDialog() {
    new AlertDialog.Builder(context)
        .setMessage(R.string.msg_blocked_user)
        .setCancelable(false)
        .setPositiveButton(R.string.ok, (dialog, which) -> {
          // Logout is left to whoever subscribes to LogoutEvent on the shared bus.
          BusProvider.getInstance().post(new LogoutEvent());
          dialog.dismiss();
        }).show();
  }

  /**
   * The limit is formatted into the message resource as its argument.
   */
  private void showVerificationDialog(int limit) {
    new AlertDialog.Builder(context)
        .setMessage(context.getString(R.string.msg_verify_user, limit))
        .setCancelable(false)
        .setPositiveButton(R.string.ok, (dialog, which) -> {
          dialog.dismiss();
        }).show();
  }
}
