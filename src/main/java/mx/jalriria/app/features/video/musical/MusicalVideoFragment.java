/*
 * Fragment that supplies the fragment_musical layout to BaseFragment and holds no logic of its
 * own.
 */
package mx.jalriria.app.features.video.musical;

import android.os.Bundle;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;

public class MusicalVideoFragment extends BaseFragment {

  public static MusicalVideoFragment newInstance() {
    // Arguments are set to an empty Bundle, so getArguments is non-null.
    Bundle args = new Bundle();
    MusicalVideoFragment fragment = new MusicalVideoFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayout() {
    return R.layout.fragment_musical;
  }
}
