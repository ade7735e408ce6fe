/*
 * Supplies a fragment that only chooses the fragment_musical layout and is created through a
 * factory that attaches an empty argument bundle.
 */
package mx.jalriria.app.features.video;

import android.os.Bundle;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;

public class LiveShowsFragment extends BaseFragment {

    public static LiveShowsFragment newInstance() {
        Bundle args = new Bundle();
        LiveShowsFragment fragment = new LiveShowsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_musical;
    }
}
