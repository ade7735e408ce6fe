/*
 * Fragment that shows the comedy layout; newInstance attaches an empty argument bundle, and
 * getLayout hands the base class the layout resource to use.
 */
package mx.jalriria.app.features.video.comedy;

import android.os.Bundle;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;

public class ComedyVideoFragment extends BaseFragment {

    public static ComedyVideoFragment newInstance() {
        Bundle args = new Bundle();
        ComedyVideoFragment fragment = new ComedyVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_comedy;
    }
}
