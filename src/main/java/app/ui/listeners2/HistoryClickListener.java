/*
 * Starts the player for a stored History entry when its view is tapped. The click passes the
 * history, episode and media to AnimeDetailsActivity.startPlayer on the observer's outer activity,
 * then hides the dialog that held the view.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import api.models.MediaCatalog;

public final class HistoryClickListener implements View.OnClickListener {

    public final AnimeDetailsActivity.StreamsObserver activity;
    public final History history;
    public final MediaCatalog episode;
    public final Media media;
    public final Dialog dialog;

    public HistoryClickListener(AnimeDetailsActivity.StreamsObserver activity, History h, MediaCatalog episode1, Media media, Dialog dialog) {
        this.activity = activity;
        this.history = h;
        this.episode = episode1;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AnimeDetailsActivity.startPlayer(this.activity.outer, this.history, this.episode, this.media);
        // hide() leaves the dialog attached to its window, so a later show() can bring it back.
        this.dialog.hide();
    }
}
