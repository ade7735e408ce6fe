package mx.jalriria.app.features.music;

import android.os.Bundle;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;

/**
 * Opened from SongListAdapter's rows, with no extras: a screen that tells buying is not offered.
 */
public class BuyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy);
    }

    @Override
    public void setupViews() {
        setSupportActionBar(toolbar);
        setBackButtonEnabled();
        title.setText(R.string.buy_title);
    }
}
