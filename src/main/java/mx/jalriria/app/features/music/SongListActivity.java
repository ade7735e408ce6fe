/*
 * Shows a toolbar with a back button and the tracks title above a vertical list fed by a
 * SongListAdapter.
 */
package mx.jalriria.app.features.music;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;

/**
 * The full list of SongListAdapter's rows; a row opens BuyActivity.
 */
public class SongListActivity extends BaseActivity {

    /**
     * Butter Knife binds this from the view with id list; it stays null until binding has run.
     */
    @BindView(R.id.list) RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_list);
    }

    @Override
    public void setupViews() {
        setSupportActionBar(toolbar);
        setBackButtonEnabled();
        title.setText(R.string.tracks);
        // A LinearLayoutManager given only a context stacks rows vertically.
        list.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is made on each call, so any earlier adapter on the list is replaced.
        list.setAdapter(new SongListAdapter(this, false));
    }
}
