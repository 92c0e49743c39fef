/*
 * Click handler for one quality row that passes the url of the QualityOption at its stored index,
 * the episode and the holder's activity to AppUtils.startVlcPlayer.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.quality.QualityOption;

/** Opens the quality at the given index with {@code AppUtils.startVlcPlayer} and
 *  hides the popup. */
public final class EpisodeQualityClickListener implements View.OnClickListener {
    public final StreamSourceCallback holder;
    public final ArrayList qualities;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeQualityClickListener(int index, Dialog dialog, LatestEpisodes episode,
                                       ArrayList qualities, StreamSourceCallback holder) {
        this.holder = holder;
        this.qualities = qualities;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The position is captured when the listener is built, so the list must not shrink below
        // index + 1 before the tap, or get throws IndexOutOfBoundsException.
        String url = ((QualityOption) qualities.get(index)).url;
        AppUtils.startVlcPlayer(holder.activity, url, episode);
        // The dialog is hidden with hide(), not dismissed.
        dialog.hide();
    }
}
