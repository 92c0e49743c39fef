/*
 * Starts the player with one quality option picked from a dialog. On click, it passes the chosen
 * option's url, together with the stored History, MediaCatalog and Media, to
 * AnimeDetailsActivity.startPlayerWithUrl. The activity comes from host.observer.outer.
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

public final class PlayEpisodeClickListener implements View.OnClickListener {
    public final AnimeObserverHolder host;
    public final ArrayList episodes;
    public final Media media;
    public final int position;
    public final MediaCatalog response;
    public final History history;
    public final Dialog dialog;

    public PlayEpisodeClickListener(AnimeObserverHolder resolveCallback, ArrayList arrayList, int i, History history2, MediaCatalog mediaCatalog, Media media2, Dialog dialog2) {
        this.host = resolveCallback;
        this.episodes = arrayList;
        this.position = i;
        this.history = history2;
        this.response = mediaCatalog;
        this.media = media2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // episodes must hold QualityOption objects, and position must be a valid index into it.
        AnimeDetailsActivity.startPlayerWithUrl(this.host.observer.outer, ((QualityOption) this.episodes.get(this.position)).url, this.history, this.response, this.media);
        // hide() keeps the Dialog object so it can be shown again; dismiss() would not.
        this.dialog.hide();
    }
}
