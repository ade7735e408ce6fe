/*
 * Single-fragment screen that hosts CallerTunezFragment, takes its title from the callertunes menu
 * string and shows the logo icon after the base setupViews.
 */
package mx.jalriria.app.features.tunez;

import android.support.v4.app.Fragment;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.SingleFragmentActivity;

public class CallertunezActivity extends SingleFragmentActivity {

  @Override public Fragment createFragment() {
    return CallerTunezFragment.newInstance();
  }

  @Override public String getActivityTitle() {
    return getString(R.string.menu_callertunes);
  }

  @Override public void setupViews() {
    super.setupViews();
    showLogoIcon();
  }
}
