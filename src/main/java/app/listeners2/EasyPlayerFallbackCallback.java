package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import app.listeners.AppUtils;
import streams.StreamSource;

/**
 * The MX Player row of a media's player sheet (MediaStreamClickListener): the link at index of the
 * first season's first source opens in MX Player, then the sheet hides.
 */
public final class EasyPlayerFallbackCallback implements View.OnClickListener {
    public final CastDialogController.CastDialogCallback callback;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public EasyPlayerFallbackCallback(CastDialogController.CastDialogCallback callback, Media media, int index, Dialog dialog) {
        this.callback = callback;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StreamSource source = media.getSeasons().get(0).getSources().get(0);
        AppUtils.openEpisodeInMxPlayer(callback.controller.context, source.getLinks().get(index).getLink(), source);
        dialog.hide();
    }
}
