package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.quality.QualityOption;

/** MX Player row of the stream popup: opens the first returned link in MX Player
 *  and dismisses the popup. */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final StreamSourceCallback holder;
    public final ArrayList qualities;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public MxPlayerClickListener(StreamSourceCallback holder, ArrayList qualities,
                                 LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.qualities = qualities;
        this.episode = episode;
        this.dialog = dialog;
    }

    /**
     * Always plays the first quality, whichever row was tapped, so qualities must hold at least
     * one entry or get(0) throws.
     */
    @Override
    public void onClick(View v) {
        String url = ((QualityOption) qualities.get(0)).url;
        AppUtils.startMxPlayer(holder.activity, url, episode);
        dialog.dismiss();
    }
}
