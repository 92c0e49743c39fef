/*
 * Starts the in-app player from a row of the player chooser sheet. On click it takes the url of
 * the QualityOption at the stored index and passes it, with the history, episode and media, to
 * AnimeDetailsActivity.startPlayerWithUrl on the observer's outer activity. It then hides the
 * sheet.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.animes.AnimeObserverHolder;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.quality.QualityOption;

public final class StreamHistoryClickListener implements View.OnClickListener {

    public final AnimeObserverHolder owner;
    public final ArrayList sources;
    /**
     * The list position chosen before the sheet opened. It must be a valid index into sources, or
     * get throws IndexOutOfBoundsException.
     */
    public final int index;
    public final History history;
    public final MediaCatalog episode;
    public final Media media;
    public final Dialog dialog;

    public StreamHistoryClickListener(AnimeObserverHolder holder, ArrayList arrayList, int index, History history, MediaCatalog episode, Media media, Dialog dialog) {
        this.owner = holder;
        this.sources = arrayList;
        this.index = index;
        this.history = history;
        this.episode = episode;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AnimeDetailsActivity.startPlayerWithUrl(owner.observer.outer, ((QualityOption) sources.get(index)).url, history, episode, media);
        // Called after the player starts; hide() keeps the sheet's Dialog attached rather than
        // dismissing it.
        dialog.hide();
    }
}
