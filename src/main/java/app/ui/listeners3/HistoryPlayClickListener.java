/*
 * Click handler that replays an episode from the viewing history. It hands the url of the quality
 * at index, together with the stored History, catalog and Media, to
 * SerieDetailsActivity.playEpisodeFromHistory, then hides the dialog. The activity is reached
 * through the owning QualityOptionsListener.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.quality.QualityOption;

public final class HistoryPlayClickListener implements View.OnClickListener {
    public final QualityOptionsListener owner;
    public final ArrayList items;
    public final int index;
    public final History history;
    public final MediaCatalog sources;
    public final Media media;
    public final Dialog dialog;
    public HistoryPlayClickListener(QualityOptionsListener owner, ArrayList items, int index, History history, MediaCatalog sources, Media media, Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.history = history;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // index is fixed when the listener is built, so it must still be a valid position in items
        // at click time.
        SerieDetailsActivity.playEpisodeFromHistory(owner.owner.activity, ((QualityOption) items.get(index)).url, history, sources, media);
        dialog.hide();
    }
}
