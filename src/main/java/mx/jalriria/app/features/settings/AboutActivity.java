/*
 * Shows the about screen: a version label and three buttons. Rate opens the app's store page,
 * terms opens a separate screen, and update asks AppUpdaterUtils to check Google Play for a newer
 * release. The check answers through a listener that shows one of two dialogs. Accepting the
 * update dialog reuses the rate path to reach the same store page.
 */
package mx.jalriria.app.features.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.FontTextView;

public class AboutActivity extends BaseActivity {

  /**
   * Filled from R.id.version by AboutActivity_ViewBinding. It is null before binding and after
   * unbind.
   */
  @BindView(R.id.version) FontTextView version;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);
    title.setText(R.string.about);
    // The version shown is the literal passed here, formatted into the R.string.version resource.
    version.setText(getString(R.string.version,"2.2.2"));
  }

  @Override public void setupViews() {
    setSupportActionBar(toolbar);
    setBackButtonEnabled();
  }

  @OnClick(R.id.btn_rate) void onRateClicked() {
    // The market: scheme is tried first. If no installed activity handles it, startActivity throws
    // ActivityNotFoundException, and the catch retries with the web page for the same package id.
    Uri uri = Uri.parse("market://details?id=" + getPackageName());
    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
    // NO_HISTORY keeps the store activity out of the history stack. NEW_DOCUMENT together with
    // MULTIPLE_TASK opens it in a new task of its own.
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    try {
      startActivity(goToMarket);
    } catch (ActivityNotFoundException e) {
      startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
    }
  }

  @OnClick(R.id.btn_terms_of_use) void onTermsClicked() {
    startActivity(new Intent(this, TermsOfUseActivity.class));
  }

  @OnClick(R.id.btn_update) void onUpdateClicked() {
    // The listener runs once the lookup ends. onSuccess picks a dialog from isUpdateAvailable, a
    // Boolean that is unboxed at the if. onFailed shows only the generic error message.
    new AppUpdaterUtils(this).setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
        .withListener(new AppUpdaterUtils.UpdateListener() {
          @Override public void onSuccess(Update update, Boolean isUpdateAvailable) {
            if (isUpdateAvailable) {
              showUpdateDialog(update.getLatestVersion());
            } else {
              showNoUpdateDialog();
            }
            // The log runs after the dialog in both branches, so it records the lookup result
            // whether or not an update exists.
            Log.d("AppUpdater",
                update.getLatestVersion() + ", " + update.getUrlToDownload() + ", " + Boolean.toString(
                    isUpdateAvailable));
          }

          @Override public void onFailed(AppUpdaterError error) {
            showMessage(R.string.msg_error_general);
          }
        })
        .start();
  }

  /**
   * The positive button calls onRateClicked, so "update" goes to the same store page as rating,
   * including the web fallback.
   */
  public void showUpdateDialog(String version) {
    new AlertDialog.Builder(this).setTitle(R.string.new_update_available)
        .setMessage(getString(R.string.update_available_to_download,version))
        .setPositiveButton(R.string.update, (dialog,which) -> {
          onRateClicked();
          dialog.dismiss();
        })
        .setNegativeButton(R.string.cancel, (dialog,which) -> dialog.dismiss())
        .show();
  }

  /**
   * Has only an OK button, which dismisses the dialog.
   */
  public void showNoUpdateDialog() {
    new AlertDialog.Builder(this).setTitle(R.string.no_update_available)
        .setMessage(R.string.you_the_latest_version)
        .setPositiveButton(R.string.ok, (dialog,which) -> dialog.dismiss())
        .show();
  }
}
