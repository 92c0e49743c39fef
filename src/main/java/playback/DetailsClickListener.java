package playback;

import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import access.AccessChecker;
import app.listeners.ToastUtils;

/**
 * The resume button of a details screen (kind 1: the series screen's resume row). The episode of
 * the history entry plays again through the screen's episode request; a premium series asks a
 * free account for premium instead.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final History history;
    public final SerieDetailsActivity activity;
    public final Media media;

    public DetailsClickListener(int kind, History history, SerieDetailsActivity activity, Media media) {
        this.kind = kind;
        this.history = history;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (media.getPremium() == 1 && AccessChecker.getPremiumStatus(activity.connectivity) != 1) {
            ToastUtils.showPremiumRequired(activity);
            return;
        }
        activity.fetchEpisodes(history, media);
    }
}
