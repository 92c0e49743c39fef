/*
 * Starts an episode stream without asking for a quality. On click it reads the url of the first
 * QualityOption in the shared list and hands it, with the episode, to AppUtils.streamEpisode
 * through the activity held by the StreamSourceCallback, then closes the dialog it was given.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.listeners.AppUtils;
import session.AppSession;
import app.quality.QualityOption;

/**
 * Streams the first quality option in items, then dismisses the dialog.
 */
public final class DialogHideClickListener implements View.OnClickListener {
    public final StreamSourceCallback holder;
    /**
     * This is a raw list whose elements are cast to QualityOption on click. It must hold at least
     * one entry, or get(0) throws IndexOutOfBoundsException.
     */
    public final ArrayList items;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public DialogHideClickListener(StreamSourceCallback streamSourceCallback, ArrayList arrayList, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.holder = streamSourceCallback;
        this.items = arrayList;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamSourceCallback streamSourceCallback = this.holder;
        String str = ((QualityOption) this.items.get(0)).url;
        EpisodeDetailsActivity episodeDetailsActivity = streamSourceCallback.activity;
        AppSession appSession = episodeDetailsActivity.appSession;
        AppUtils.streamEpisode(episodeDetailsActivity, str, episode);
        // The sheet is built anew for each pick, so it is dismissed rather than hidden.
        this.dialog.dismiss();
    }
}
