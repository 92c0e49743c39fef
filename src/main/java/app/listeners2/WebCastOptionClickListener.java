package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.quality.QualityOption;

/**
 * The Web Video Caster row of a latest episode's player sheet: the quality at index goes to that
 * app, which casts it (its store page opens when it is missing), then the sheet hides.
 */
public final class WebCastOptionClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList streamList;
    public final QualitySelectionCallback holder;

    public WebCastOptionClickListener(int index, Dialog dialog, LatestEpisodes episode, ArrayList streamList, QualitySelectionCallback holder) {
        this.index = index;
        this.dialog = dialog;
        this.episode = episode;
        this.streamList = streamList;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityOption) streamList.get(index)).url;
        AppUtils.startWebCaster(holder.holder.adapter.context, url, episode);
        dialog.hide();
    }
}
