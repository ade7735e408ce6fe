/*
 * Shows a small dialog with an album's name, artists and cover, and offers to save the album to a
 * playlist or for offline use. onAttach checks that the host activity implements ItemListener.
 * Each save button forwards to the host and then closes the dialog. The album travels in the
 * fragment arguments, so onViewCreated reads it back from there.
 */
package mx.jalriria.app.features.album;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

public class AlbumDownloadDialog extends DialogFragment {

    @BindViews({R.id.thumb, R.id.blur})
    List<SimpleDraweeView> thumbs;

    @BindViews({android.R.id.title, android.R.id.summary})
    List<TextView> texts;

    private Album album;
    private ItemListener listener;

    /**
     * Stores the album in the arguments bundle rather than a field, so it survives when the
     * fragment is recreated.
     */
    public static AlbumDownloadDialog newInstance(Album album) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("ARG_ALBUM", album);
        AlbumDownloadDialog dialog = new AlbumDownloadDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    public Album getAlbum() {
        return getArguments().getParcelable("ARG_ALBUM");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requests the no-title window feature before the layout is inflated, because window
        // features must be requested before content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_album_download, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        album = getAlbum();
        // With no album argument, the views keep their layout defaults.
        if (album != null) {
            texts.get(0).setText(album.getName());
            texts.get(1).setText(album.getArtistsName());

            // Converts dp sizes to pixels: a 56 dp square for the cover, and a 200 by 80 dp area
            // for the blurred background.
            int thumb = Utils.convertDpToPixel(56f);
            int imageWidth = Utils.convertDpToPixel(200f);
            int imageHeight = Utils.convertDpToPixel(80f);
            // Both images load from the same cover URI, and a blank cover skips both loads.
            if (!Strings.isBlank(album.getCover())) {
                ThumbnailController.with(thumbs.get(0))
                    .dimensPx(thumb, thumb)
                    .uri(Uri.parse(album.getCover()))
                    .loadPx();
                ThumbnailController.with(thumbs.get(1))
                    .from(getActivity())
                    .dimensPx(imageWidth, imageHeight)
                    .uri(Uri.parse(album.getCover()))
                    .blur(25);
            }
        }
    }

    @OnClick(R.id.cancel)
    public void onClose() {
        dismiss();
    }

    /**
     * Calls the host before dismissing so the host still receives the choice. The listener is null
     * only before onAttach has run.
     */
    @OnClick(R.id.save_offline)
    public void onSaveOffline() {
        if (listener != null) {
            listener.onSaveOfflineClicked();
        }
        dismiss();
    }

    @OnClick(R.id.btn_save_to_playlist)
    public void onSaveToPlayList() {
        if (listener != null) {
            listener.onSaveToPlaylistClicked();
        }
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host does not implement ItemListener, since every save choice goes
        // through it.
        if (!(context instanceof ItemListener)) {
            throw new IllegalArgumentException("The activity must implement the listener");
        }
        listener = (ItemListener) context;
    }

    public interface ItemListener {
        void onSaveToPlaylistClicked();

        void onSaveOfflineClicked();
    }
}
