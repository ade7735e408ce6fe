/*
 * Hosts one fragment from createFragment in a screen whose toolbar has a back button and a title.
 * The fragment is added only on first creation; after a restore, the fragment manager brings back
 * the existing one.
 */
package mx.jalriria.app.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import mx.jalriria.app.R;

public abstract class SingleFragmentActivity extends BaseActivity {

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_single_fragment);

    if (savedInstanceState == null) {
      getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.fragment_content, createFragment(), "$fragment")
        .commit();
    }
  }

  public abstract Fragment createFragment();
  public abstract String getActivityTitle();

  @Override public void setupViews() {
    super.setupViews();
    // This runs from setContentView in onCreate, so the toolbar is already bound, and it becomes
    // the action bar before setBackButtonEnabled uses it.
    setSupportActionBar(toolbar);
    hideLogoIcon();
    setBackButtonEnabled();
    // Requires the layout's toolbar to contain the title_jalriria view; otherwise title is null
    // here.
    title.setText(getActivityTitle());
  }
}
