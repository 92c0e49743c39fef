/*
 * Click handler for a player option in the series sheet. It calls AppUtils.startExternalPlayer
 * with the url of the quality at index for each StreamSource in the catalog's episodes, hiding the
 * dialog after each call.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.quality.QualityOption;
import streams.StreamSource;
import app.listeners.AppUtils;

public final class SerieEpisodeClickListener implements View.OnClickListener {
    public final QualityOptionsListener owner;
    public final MediaCatalog sources;
    public final ArrayList items;
    public final int index;
    public final Dialog dialog;
    public SerieEpisodeClickListener(QualityOptionsListener owner, MediaCatalog sources, ArrayList items, int index, Dialog dialog) {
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
        // With an empty episode list, no player starts and the dialog is not hidden.
        for (StreamSource episodes : response.getEpisodes()) {
            AppUtils.startExternalPlayer(this.owner.owner.activity, ((QualityOption) items.get(index)).url, episodes);
            dialog.hide();
        }
    }
}
