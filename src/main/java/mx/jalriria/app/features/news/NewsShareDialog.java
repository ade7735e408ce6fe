/*
 * Small dialog that shows a title and shares a link either through the Facebook share dialog or
 * through a Twitter intent URL. Title and uri travel through the chained setters, the saved state
 * bundle and the click handlers; ButterKnife binds the message view in onCreateView and routes the
 * three buttons to close, onFbShare and onTwitter.
 */
package mx.jalriria.app.features.news;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.utils.Strings;

/**
 * Dialog that shares one link through Facebook or Twitter. Set title and uri with the chained
 * setters before showing it. They are kept in fields and in the saved instance state, never in the
 * arguments bundle.
 */
public class NewsShareDialog extends DialogFragment {
  String title;
  String uri;
  /**
   * Shows the title text; filled in onViewCreated, after ButterKnife has bound it in onCreateView.
   */
  @BindView(android.R.id.title) TextView message;

  @OnClick(R.id.close) public void close() {
    dismiss();
  }

  public NewsShareDialog setTitle(String title) {
    this.title = title;
    return this;
  }

  public NewsShareDialog setUri(String uri) {
    this.uri = uri;
    return this;
  }

  /**
   * When the system recreates the dialog the setters are not called again, so title and uri come
   * back only from the bundle written in onSaveInstanceState.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      title = savedInstanceState.getString(STATE_TITLE);
      uri = savedInstanceState.getString(STATE_URI);
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(STATE_TITLE, title);
    outState.putString(STATE_URI, uri);
  }

  private static final String STATE_TITLE = "news_share_title";
  private static final String STATE_URI = "news_share_uri";

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // requestFeature has to run before the dialog window gets content, which is why it precedes
    // the inflate.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    View view = inflater.inflate(R.layout.vote_sucess_dialog, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    message.setText(title);
  }

  @OnClick(R.id.share_fb)
  public void onFbShare() {
    // The title is used as both content title and description; uri must have been set, because
    // Uri.parse is given it directly.
    ShareDialog.show(this, new ShareLinkContent.Builder()
        .setContentTitle(title)
        .setContentDescription(title)
        .setContentUrl(Uri.parse(uri))
        .build());
  }

  @OnClick(R.id.share_twitter)
  public void onTwitter() {
    // Both values go through Strings.encodeURL before they are placed into the text and url query
    // parameters of the tweet intent address.
    String tweetUrl = String.format("https://twitter.com/intent/tweet?text=%s&url=%s",
        Strings.encodeURL(title),
        Strings.encodeURL(uri));

    Uri shareUri = Uri.parse(tweetUrl);

    Intent shareIntent = new Intent(Intent.ACTION_VIEW, shareUri);

    // Prefer the Twitter app when installed, otherwise fall back to the browser
    PackageManager pm = getActivity().getPackageManager();
    // If several matching activities come from packages whose lowercase name starts with
    // com.twitter, the last one in the list wins; if none does, no package is set and the system
    // picks the handler for the URL.
    List<ResolveInfo> matches = pm.queryIntentActivities(shareIntent, 0);
    for (ResolveInfo info : matches) {
      if (info.activityInfo.packageName.toLowerCase().startsWith("com.twitter")) {
        shareIntent.setPackage(info.activityInfo.packageName);
      }
    }
    startActivity(shareIntent);
  }
}
