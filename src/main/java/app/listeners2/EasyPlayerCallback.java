package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import app.listeners.AppUtils;
import streams.StreamSource;

/**
 * The VLC row of a media's player sheet (MediaStreamClickListener): the link at index of the first
 * season's first source opens in VLC, then the sheet hides. kind names the sheet it belongs to (0:
 * the featured rows).
 */
public final class EasyPlayerCallback implements View.OnClickListener {
    public final CastDialogController.CastDialogCallback callback;
    public final Media media;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public EasyPlayerCallback(CastDialogController.CastDialogCallback callback, Media media, int index, Dialog dialog, int kind) {
        this.callback = callback;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        StreamSource source = media.getSeasons().get(0).getSources().get(0);
        AppUtils.openEpisodeInVlc(callback.controller.context, source.getLinks().get(index).getLink(), source);
        dialog.hide();
    }
}
