/*
 * Menu screen whose three rows open the user's playlists, the recommended playlists or caller
 * tunes through an injected Navigator. It also sets the host's title to My Music once its view
 * exists.
 */
package mx.jalriria.app.features.my_music;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Navigator;

public class MyMusicFragment extends BaseFragment {

    @Inject Navigator navigator;

    public static MyMusicFragment newInstance(){
        Bundle bundle = new Bundle();
        MyMusicFragment fragment = new MyMusicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before any click handler runs, since each handler calls navigator.
        Injector.activityComponent(getContext()).inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sender.setTitle(R.string.my_music);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_music;
    }

    @OnClick(R.id.itemPlaylist)
    void onPlaylistClick(){
        // The flag is true here and false in the recommended handler; Navigator decides what each
        // value opens.
        navigator.openPlaylist(true);
    }

    @OnClick(R.id.itemRecommended)
    void onRecommendPlaylistClick(){
        navigator.openPlaylist(false);
    }

    @OnClick(R.id.itemCallertunes)
    void onCallertuneClick(){
        navigator.openCallertune();
    }
}
