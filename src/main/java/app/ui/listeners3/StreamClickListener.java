/*
 * Plays one chosen quality in the app's own player. On a click it takes the QualityOption at the
 * stored position and passes its URL, with the history, catalog and media, to
 * SerieDetailsActivity.playEpisodeFromServer. The activity comes from the QualityLoadCallback's
 * holder, and the sheet is hidden afterwards.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import api.models.MediaCatalog;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class StreamClickListener implements android.view.View.OnClickListener {
    public final QualityLoadCallback parent;
    public final ArrayList items;
    public final int position;
    public final History history;
    public final MediaCatalog source;
    public final Media media;
    public final Dialog dialog;

    /**
     * QualityClickListener supplies these values when it builds the player sheet, so position is
     * the quality index chosen there.
     */
    public StreamClickListener(QualityLoadCallback qualityLoadCallback, ArrayList arrayList, int i, History history, MediaCatalog mediaCatalog, Media media, Dialog dialog) {
        this.parent = qualityLoadCallback;
        this.items = arrayList;
        this.position = i;
        this.history = history;
        this.source = mediaCatalog;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityLoadCallback loadCallback = this.parent;
        SerieDetailsActivity.playEpisodeFromServer(loadCallback.holder.activity, ((QualityOption) this.items.get(this.position)).url, this.history, this.source, this.media);
        // The sheet is hidden only after playback has been started.
        this.dialog.hide();
    }
}
