/*
 * Click handler for a player option in the episode sheet. It takes the quality at index from items
 * and launches the player through AppUtils.startPlayerWithSettings, passing the activity's
 * settings. It does this for each StreamSource in the catalog's episode list and hides the dialog
 * each time.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.quality.QualityOption;
import streams.StreamSource;
import app.listeners.AppUtils;

public final class EpisodeSourceClickListener implements View.OnClickListener {
    public final QualityOptionsListener owner;
    public final MediaCatalog sources;
    public final ArrayList items;
    public final int index;
    public final Dialog dialog;
    public EpisodeSourceClickListener(QualityOptionsListener owner, MediaCatalog sources, ArrayList items, int index, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        QualityOptionsListener listener = owner;

        MediaCatalog response = sources;
        ArrayList items = this.items;
        int index = this.index;
        // If getEpisodes() is empty, nothing is launched and the dialog stays open.
        for (StreamSource episodes : response.getEpisodes()) {
            // The url is the same on every pass; only the StreamSource changes.
            AppUtils.startPlayerWithSettings(this.owner.owner.activity, ((QualityOption) items.get(index)).url, episodes, listener.owner.activity.settings);
            dialog.hide();
        }
    }
}
