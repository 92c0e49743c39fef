/*
 * Holds everything the player needs at click time: the presenter, the watch history, the server
 * group, the media and the link, all captured when the chooser dialog is built.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import api.models.MediaCatalog;

/**
 * Player option that opens the built-in player on the picked link and then hides the chooser dialog.
 */
public final class HideDialogClickListener implements View.OnClickListener {
    /**
     * Only its activity is read, as the context for opening the player.
     */
    public final SourceSelectionCallback presenter;
    public final History history;
    public final MediaCatalog serverGroup;
    public final Media media;
    public final Dialog dialog;
    public final String link;

    public HideDialogClickListener(SourceSelectionCallback presenter, History h, MediaCatalog s, Media m, Dialog d, String link) {
        this.presenter = presenter;
        this.history = h;
        this.serverGroup = s;
        this.media = m;
        this.dialog = d;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        SerieDetailsActivity.openPlayerWithLink(presenter.activity, link, history, serverGroup, media);
        // hide rather than dismiss, so the dialog keeps its window and can be shown again.
        dialog.hide();
    }
}
