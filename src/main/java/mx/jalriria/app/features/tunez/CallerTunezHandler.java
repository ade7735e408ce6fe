/*
 * Sends a subscription SMS for a Tune through the carrier that matches the chosen SIM. The public
 * sendSMS works out an MCC-MNC string and a subscription id in one of three ways: from a SIM
 * picker dialog when two or more subscriptions are active, from the only SIM, or otherwise from
 * the network operator with id 0. checkCarriers finds that MCC-MNC in the tune's array and uses
 * the same index into the short code and code arrays. If there is no usable match, it shows a
 * not-available dialog. The private sendSMS registers one-shot receivers for the sent and
 * delivered broadcasts and reports the outcome through SmsCallback.
 */
package mx.jalriria.app.features.tunez;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import java.util.List;
import java.util.Locale;

import mx.jalriria.app.R;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.models.Tune;
import mx.jalriria.app.utils.Strings;

public class CallerTunezHandler {
  /**
   * These are both the actions of the pending intents and the filters of the matching receivers,
   * so each pair must stay equal for results to arrive.
   */
  private static final String SENT = "Sent";
  private static final String DELIVERED = "Delivered";
  public static final int PERMISSION_REQUEST_CODE = 12000;

  private Activity sender;
  private TelephonyManager telephonyManager;
  private AuthDataStore authDataStore;

  public CallerTunezHandler(final Activity sender, AuthDataStore authDataStore) {
    this.sender = sender;
    this.authDataStore = authDataStore;
    this.telephonyManager = (TelephonyManager) sender.getSystemService(Context.TELEPHONY_SERVICE);
  }

  private void sendSMS(final String shortCode, final String code, int subId, final SmsCallback callback) {
    //Handle SMS events
    final PendingIntent sentPI = PendingIntent.getBroadcast(sender, 0, new Intent(SENT), 0);
    final PendingIntent deliveredPI =
        PendingIntent.getBroadcast(sender, 0, new Intent(DELIVERED), 0);

    // This receiver is registered before the message is sent and unregisters itself on its first
    // broadcast. RESULT_OK calls onSuccess, RESULT_CANCELED calls onFailure, and any other code
    // calls nothing.
    final BroadcastReceiver deliveredReceiver = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        sender.unregisterReceiver(this);
        switch (getResultCode()) {
          case Activity.RESULT_OK:
            callback.onSuccess();
            break;
          case Activity.RESULT_CANCELED:
            callback.onFailure();
            break;
        }
      }
    };

    // The sent-result receiver also unregisters itself right away. RESULT_OK waits for the
    // delivery report. The four radio error codes remove the delivery receiver and call onFailure.
    // Result code 5 removes it and calls onCancel. Any other code leaves the delivery receiver
    // registered.
    sender.registerReceiver(new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        sender.unregisterReceiver(this);
        switch (getResultCode()) {
          case Activity.RESULT_OK:
            break;
          case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
          case SmsManager.RESULT_ERROR_NO_SERVICE:
          case SmsManager.RESULT_ERROR_RADIO_OFF:
          case SmsManager.RESULT_ERROR_NULL_PDU:
            sender.unregisterReceiver(deliveredReceiver);
            callback.onFailure();
            break;
          case 5:
            sender.unregisterReceiver(deliveredReceiver);
            callback.onCancel();
            break;
        }
      }
    }, new IntentFilter(SENT));

    sender.registerReceiver(deliveredReceiver, new IntentFilter(DELIVERED));

    // Create an instance and send the SMS out
    callback.onSending(shortCode, code);
    //Get the default instance of the SMSManager
    SmsManager smsManager = SmsManager.getDefault();
    // On API 22 and above, the manager for the given subscription replaces the default one, and
    // its subscription id is logged together with the code and short code.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      smsManager = SmsManager.getSmsManagerForSubscriptionId(subId);
      //Log it as custom event
      CustomEvent smsEvent = new CustomEvent("Caller");
      smsEvent.putCustomAttribute("SMS", code + "->" + shortCode + " |SIM " + smsManager.getSubscriptionId());
      Answers.getInstance().logCustom(smsEvent);
    }
    // Passing null as the service centre uses the default one. The two pending intents fire the
    // SENT and DELIVERED broadcasts caught above.
    smsManager.sendTextMessage(shortCode, null, code, sentPI, deliveredPI);
  }

  /**
   * Logs the user's name with the MCC-MNC, then returns the first index whose entry equals mccMnc
   * ignoring case. It returns -1 if the array is null or nothing matches. For example, "B" against
   * {"A", "b"} gives 1.
   */
  private int getIndexByNumber(Tune tune, String mccMnc) {
    String user = authDataStore.getUser().getName() + " | " + mccMnc;
    CustomEvent event = new CustomEvent("Callertune");
    event.putCustomAttribute("MCC-MNC", user);
    Answers.getInstance().logCustom(event);

    // Return index if found valid in array
    if (tune.getMCCMNC() != null) {
      String[] mccmncArray = tune.getMCCMNC();
      for (int i = 0; i < mccmncArray.length; i++) {
        if (mccMnc.equalsIgnoreCase(mccmncArray[i])) return i;
      }
    }

    return -1;
  }

  private void checkCarriers(Tune tune, String mcc_mnc, int subId, SmsCallback callback) {
    int index = getIndexByNumber(tune, mcc_mnc);
    // The short code and code arrays are read at the same position as the match, so the index must
    // be in range for both.
    if (index != -1
        && tune.getShortCodesArray() != null
        && tune.getCodesArray() != null
        && index < tune.getShortCodesArray().length
        && index < tune.getCodesArray().length) {
      String sc = tune.getShortCodesArray()[index];
      String code = tune.getCodesArray()[index];
      // A code of "0" is handled like a blank one: no SMS is sent and the not-available dialog is
      // shown.
      if (!Strings.isBlank(sc) && !Strings.isBlank(code) && !code.equals("0")) {
        sendSMS(sc, code, subId, callback);
        return;
      }
    }

    //Show error dialog not available
    showDialog(R.string.callertune_404_title, R.string.network_404);
  }

  /**
   * Entry point for sending. Before API 22, or when the subscription list is null, the network
   * operator string and subscription id 0 are used. With two or more SIMs the user picks one, and
   * sending continues in the dialog's click handler, after this method has returned.
   */
  public void sendSMS(final Tune tune, final SmsCallback callback) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      SubscriptionManager manager = SubscriptionManager.from(sender);
      List<SubscriptionInfo> subInfoList = manager.getActiveSubscriptionInfoList();
      if (subInfoList == null)
        checkCarriers(tune, telephonyManager.getNetworkOperator(), 0, callback);
      else if (subInfoList.size() >= 2) {
        CharSequence[] sims = new CharSequence[subInfoList.size()];
        for (int i = 0; i < subInfoList.size(); i++)
          sims[i] = subInfoList.get(i).getDisplayName();

        AlertDialog.Builder builder = new AlertDialog.Builder(sender);
        builder.setTitle(R.string.dialog_select_networks).setItems(sims, (dialog, idx) -> {
              SubscriptionInfo info = subInfoList.get(idx);
              // The MCC is zero-padded to three digits and the MNC to two. For example, MCC 123
              // with MNC 4 gives "12304", and a three-digit MNC keeps all three digits.
              final String mccMnc = String.format(Locale.US, "%03d%02d",
                  info.getMcc(), info.getMnc());
              CustomEvent event = new CustomEvent("Callertune");
              event.putCustomAttribute("MCC-MNC+ID", mccMnc + String.valueOf(info.getSubscriptionId()));
              Answers.getInstance().logCustom(event);
              checkCarriers(tune, mccMnc, info.getSubscriptionId(), callback);
              dialog.dismiss();
            })
            .show();
      } else if (subInfoList.size() == 1) {
        SubscriptionInfo info = subInfoList.get(0);
        final String mccMnc = String.format(Locale.US, "%03d%02d", info.getMcc(), info.getMnc());
        CustomEvent event = new CustomEvent("Callertune");
        event.putCustomAttribute("MCC-MNC+ID", mccMnc + String.valueOf(info.getSubscriptionId()));
        Answers.getInstance().logCustom(event);
        checkCarriers(tune, mccMnc, info.getSubscriptionId(), callback);
      } else {
        // This branch is reached only with an empty list, so logData records just the user's name.
        logData(subInfoList);
        checkCarriers(tune, telephonyManager.getNetworkOperator(), 0, callback);
      }
    } else
      checkCarriers(tune, telephonyManager.getNetworkOperator(), 0, callback);
  }

  /**
   * Builds one string made of the user name followed, for each subscription, by its carrier name,
   * display name, MCC and MNC, all separated by "|".
   */
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
  private void logData(List<SubscriptionInfo> infoList) {
    String filter = authDataStore.getUser().getName();
    for (int i = 0; i < infoList.size(); i++) {
      SubscriptionInfo info = infoList.get(i);
      filter += "|" + info.getCarrierName()
          + "|" + info.getDisplayName()
          + "|" + info.getMcc()
          + "|" + info.getMnc();
    }
    //Log it as custom event
    CustomEvent event = new CustomEvent("Callertune");
    event.putCustomAttribute("Dual-SIM", filter);
    Answers.getInstance().logCustom(event);
  }

  /**
   * Used by checkCarriers when no short code and code can be used for the current carrier.
   */
  private void showDialog(int title, int message) {
    new AlertDialog.Builder(sender).setTitle(title).setMessage(message)
        .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
        .create()
        .show();
  }

  /**
   * onSending is called once before the message goes out. onSuccess, onFailure or onCancel may
   * follow from the broadcast results, and some result codes call none of them.
   */
  public interface SmsCallback {
    void onSending(final String shortCode, final String code);

    void onSuccess();

    void onFailure();

    void onCancel();
  }

}
