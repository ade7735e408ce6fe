/*
 * Shows a fixed list of radio stations as a grid and plays the one the user taps. onViewCreated
 * picks the column count, sets up the grid and its spacing, and hands the station list to a
 * RadioFmAdapter. The adapter calls play with the tapped station, which passes it on to MediaBus.
 * The list is built anew in code on each onViewCreated, from fourteen Radio entries that each take
 * a name, an image address and a stream URI.
 */
package mx.jalriria.app.features.radio;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseFragment;
import mx.jalriria.app.common.decoration.GridSpacingItemDecoration;
import mx.jalriria.app.data.models.Radio;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.utils.UIUtils;

public class RadioFmFragment extends BaseFragment {

    @BindView(R.id.list) RecyclerView list;

    @Override
    protected int getLayout() {
        return R.layout.radio_fm_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Four columns on tablets and three elsewhere, chosen by the isTablet resource.
        final int span;

        if (getResources().getBoolean(R.bool.isTablet)) {
            span = 4;
        } else {
            span = 3;
        }

        // The gap between cells comes from UIUtils.getItemSpace for this column count and feeds
        // the decoration below.
        final int space = UIUtils.getItemSpace(getContext(), 110, span);

        RadioFmAdapter adapter = new RadioFmAdapter(sender, this);
        list.setLayoutManager(new GridLayoutManager(sender, span));
        // The decoration gets the same span as the layout manager, so a change to one must go to
        // the other too.
        list.addItemDecoration(new GridSpacingItemDecoration(span, space, true, 0));
        list.setAdapter(adapter);

        adapter.setData(getData());

    }

    /**
     * Called by the adapter with the tapped station; playback itself is handed to MediaBus.
     */
    public void play(Track track) {
          MediaBus.play(track);
    }

    /**
     * Radio entries go into a Track list, so each Radio is a Track that the adapter shows and
     * plays like any other.
     */
    private List<Track> getData() {
        List<Track> stations = new ArrayList<>();

        stations.add(
                new Radio("102.7 Naija Fm", "http://cdn-radiotime-logos.tunein.com/s134094q.png",
                        Radio.getLiveStreamUri(Radio.Channels.NAIJAFM))
        );

        stations.add(
                new Radio("234Radio", "http://cdn-radiotime-logos.tunein.com/s200605q.png",
                        Radio.getLiveStreamUri(Radio.Channels.RADIOTWOTHIRTYFOUR))
        );

        stations.add(
                new Radio("Classic Fm 97.3", "http://cdn-radiotime-logos.tunein.com/s134095q.png",
                        Radio.getLiveStreamUri(Radio.Channels.CLASSICFM))
        );

        stations.add(
                new Radio("Cool FM 96.9 Lagos", "http://cdn-radiotime-logos.tunein.com/s16083q.png",
                        Radio.getLiveStreamUri(Radio.Channels.COOLFM))
        );

        stations.add(
                new Radio("Inspiration 92.3 Fm", "http://cdn-radiotime-logos.tunein.com/s165872q.png",
                        Radio.getLiveStreamUri(Radio.Channels.INSPIRATION))
        );

        stations.add(
                new Radio("RadioAPI Continental", "http://cdn-radiotime-logos.tunein.com/s181442q.png",
                        Radio.getLiveStreamUri(Radio.Channels.RADIOCONTINENTAL))
        );

        stations.add(
                new Radio("Rainbow 94.1 Fm", "http://cdn-radiotime-logos.tunein.com/s224186q.png",
                        Radio.getLiveStreamUri(Radio.Channels.RAINBOW))
        );

        stations.add(
                new Radio("Smooth 98.1 Fm", "http://cdn-radiotime-logos.tunein.com/s135948q.png",
                        Radio.getLiveStreamUri(Radio.Channels.SMOOTH))
        );

        stations.add(
                new Radio("The Beat", "http://cdn-radiotime-logos.tunein.com/s131677q.png",
                        Radio.getLiveStreamUri(Radio.Channels.THEBEAT))
        );

        stations.add(
                new Radio("Top RadioAPI", "http://cdn-radiotime-logos.tunein.com/s176363q.png",
                        Radio.getLiveStreamUri(Radio.Channels.TOPRADIO))
        );

        stations.add(
                new Radio("Wazobia FM 95.1 Lagos", "http://cdn-radiotime-logos.tunein.com/s109503q.png",
                        Radio.getLiveStreamUri(Radio.Channels.WAZOBIALAGOS))
        );

        stations.add(
                new Radio("HOT FM", "http://cdn-radiotime-logos.tunein.com/s105732q.png",
                        Radio.getLiveStreamUri(Radio.Channels.HOTFM))
        );

        stations.add(
                new Radio("Ghana", "http://www.liveonlineradio.net/wp-content/uploads/2014/07/GHRadio1.jpg",
                        Radio.getLiveStreamUri(Radio.Channels.GHANA))
        );

        stations.add(
                new Radio("Brila FM", "http://www.liveonlineradio.net/wp-content/uploads/2014/07/Brila-FM.jpg",
                        Radio.getLiveStreamUri(Radio.Channels.BRILA))
        );

        // The order of the adds is the order of cells in the grid.
        return stations;
    }



}
