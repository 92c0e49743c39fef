package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.listeners2.CastDialogController.CastDialogCallback.HistoryItemWrapper;
import app.quality.QualityOption;

/**
 * MX Player row of a resolved anime episode's player sheet: the quality at {@code index} opens in
 * MX Player as the serie's first episode, then the sheet hides.
 */
public final class MxPlayerOptionListener implements View.OnClickListener {
    public final HistoryItemWrapper holder;
    public final ArrayList streams;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public MxPlayerOptionListener(HistoryItemWrapper holder, ArrayList streams, int index, Media media, Dialog dialog) {
        this.holder = holder;
        this.streams = streams;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityOption) streams.get(index)).url;
        AppUtils.openEpisodeInMxPlayer(holder.holder.controller.context, url, media.getSeasons().get(0).getEpisodes().get(0));
        dialog.hide();
    }
}
