/*
 * Opens a chosen stream from a dialog and then hides the dialog, with kind deciding how the
 * untyped fields are read. Kind 0 reads source as a QualityResultCallback, payload as a list of
 * QualityOption and item as a MediaCatalog, and opens the first quality's URL with the catalog's
 * first episode. Any other kind reads source as a LatestEpisodesAdapter episode holder, payload as
 * a URL string and item as a LatestEpisodes entry, and opens it through the adapter's context.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import java.io.Serializable;
import java.util.ArrayList;

import api.models.MediaCatalog;
import app.listeners.AppUtils;
import app.listeners2.LatestEpisodesAdapter;
import streams.StreamSource;
import session.AppSession;
import app.quality.QualityOption;

public final class MediaCastClickListener2 implements View.OnClickListener {
    public final int kind;
    /**
     * Declared as Object because each kind stores a different type here; a mismatch between kind
     * and arguments shows up only as a ClassCastException on click.
     */
    public final Object source;
    public final Serializable payload;
    public final Object item;
    public final Dialog dialog;

    public MediaCastClickListener2(Object obj, Serializable serializable, Object obj2, Dialog dialog, int i) {
        this.kind = i;
        this.source = obj;
        this.payload = serializable;
        this.item = obj2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PlayerFragment.PlayerFragmentHelper.SourceViewHolder sourceViewHolder = ((QualityResultCallback) this.source).holder;
                Context context = sourceViewHolder.helper.owner.context;
                // Only index 0 is read from both lists; an empty quality list or episode list
                // throws IndexOutOfBoundsException and the dialog stays up.
                String url = ((QualityOption) ((ArrayList) this.payload).get(0)).url;
                StreamSource streamSource = ((MediaCatalog) this.item).getEpisodes().get(0);
                AppSession appSession = sourceViewHolder.helper.owner.appSession;
                AppUtils.openEpisodeStream(context, url, streamSource);
                this.dialog.hide();
                return;
            }
            default:
                LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder = (LatestEpisodesAdapter.EpisodeViewHolder) this.source;
                // Here payload must be a String and item a LatestEpisodes; the dialog is hidden
                // only after the open call returns.
                AppUtils.openLatestEpisodeStream(episodeViewHolder.adapter.context, (String) this.payload, (LatestEpisodes) this.item);
                this.dialog.hide();
                return;
        }
    }
}
