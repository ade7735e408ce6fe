/*
 * Builds the app's alert dialogs on one Context, with Navigator used to send the user to sign-in.
 * createLoginDialog returns its dialog without showing it, so the caller decides when to show it.
 * The message and exit dialogs are shown right away.
 */
package mx.jalriria.app.features.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import mx.jalriria.app.R;
import mx.jalriria.app.media.MusicService;
import mx.jalriria.app.utils.Navigator;

public class DialogBuilder {
  private final Context context;
  private final Navigator navigator;

  public DialogBuilder(Context context, Navigator navigator) {
    this.context = context;
    this.navigator = navigator;
  }

  public AlertDialog createLoginDialog() {
    return new AlertDialog.Builder(context)
        .setMessage(R.string.msg_login_request)
        .setPositiveButton(R.string.ok, (di, i) -> navigator.openAuth())
        .setNegativeButton(R.string.cancel, (di, i) -> di.dismiss())
        .create();
  }

  /**
   * Only OK runs the given listener; Cancel has a null listener and just closes the dialog.
   */
  public void showMessageDialog(String message, DialogInterface.OnClickListener listener) {
    new AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(R.string.ok, listener)
        .setNegativeButton(R.string.cancel, null)
        .create()
        .show();
  }

  public void showExitDialog() {
    new AlertDialog.Builder(context).setMessage(R.string.confirm_alert_message)
        .setNegativeButton(R.string.no, (di, i) -> di.dismiss())
        .setPositiveButton(R.string.yes, (di, i) -> {
          di.dismiss();
          ((Activity) context).finish();
          // Stopping MusicService after finishing the activity means playback does not keep going
          // once the user confirms exit.
          context.stopService(new Intent(context, MusicService.class));
        })
        .show();
  }
}
