/*
 * Dialog offering three share targets; each button starts that service's share flow for the same
 * link and then dismisses the dialog, whether or not the flow could start. show adds it under TAG
 * and isShown looks it up by that TAG, so callers can check before adding a second copy. Each view
 * teardown resets the injected ShareProvider.
 */
package mx.jalriria.app.features.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import butterknife.OnClick;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.plus.PlusShare;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseDialogFragment;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.ShareProvider;

public class ShareDialogFragment extends BaseDialogFragment {


  @Inject ShareProvider shareProvider;

  public static final String TAG = ShareDialogFragment.class.getName();

  public static ShareDialogFragment newInstance() {
    Bundle args = new Bundle();
    ShareDialogFragment fragment = new ShareDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_share_dialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection follows super.onCreate, so shareProvider is still null while the base class's
    // onCreate runs.
    Injector.activityComponent(getActivity()).inject(this);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The dialog and its window exist by this callback, so the animation style can be set here.
    getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogScaleAnimation;
  }

  @OnClick(R.id.facebook_button)
  void onFacebookShare(){
    // If the share dialog cannot show link content, nothing opens, but the dismiss below still
    // runs.
    if (ShareDialog.canShow(ShareLinkContent.class)) {
      ShareLinkContent linkContent = new ShareLinkContent.Builder()
              .setContentTitle(getString(R.string.share_facebook))
              .setContentUrl(Uri.parse("https://www.app-site.example"))
              .build();
      ShareDialog.show(this, linkContent);
    }
    dismiss();

  }

  @OnClick(R.id.google_button)
  void onGoogleShare(){
    Intent shareIntent = new PlusShare.Builder(getContext())
            .setType("text/plain")
            .setContentUrl(Uri.parse("https://www.app-site.example"))
            .getIntent();

    startActivityForResult(shareIntent, 0);

    dismiss();

  }

  @OnClick(R.id.twitter_button)
  void onTwitterShare(){
    try {
      // The URL constructor declares MalformedURLException; if it is thrown, the stack trace is
      // logged and the composer is skipped.
      TweetComposer.Builder builder = new TweetComposer.Builder(getContext())
              .url(new URL("https://www.app-site.example"));
              builder.show();
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }
    dismiss();
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs on every dismissal path, since each share handler ends with dismiss().
    shareProvider.resetValue();
  }

  public static void show(FragmentManager fragmentManager) {
    try {
      if (fragmentManager != null) {
        // commitAllowingStateLoss does not throw after the host has saved its state, but the add
        // can then be lost on restore.
        fragmentManager.beginTransaction()
                .add(newInstance(), TAG)
                .commitAllowingStateLoss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static boolean isShown(FragmentManager fragmentManager) {
    try {
      if (fragmentManager == null) return false;
      DialogFragment df = (DialogFragment) fragmentManager.findFragmentByTag(TAG);
      // False for a null manager, no fragment under TAG, or one not yet added; a fragment under
      // TAG that is not a DialogFragment throws ClassCastException, which is caught and also
      // yields false.
      if (df == null || !df.isAdded()) return false;
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }
}
