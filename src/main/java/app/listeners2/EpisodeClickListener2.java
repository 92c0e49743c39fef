/*
 * Opens an episode stream URL externally, then hides the dialog. The mode picks how the two
 * untyped fields are read: mode 0 expects a StreamLinkObserver and a MediaCatalog, and any other
 * mode expects a StreamSelectCallback and a list of QualityOption. In both cases index selects the
 * URL.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.listeners.AppUtils;
import app.quality.QualityOption;

public final class EpisodeClickListener2 implements View.OnClickListener {

    public final int mode;
    public final Object first;
    public final Object second;
    public final int index;
    public final LatestEpisodes episodes;
    public final Dialog dialog;

    public EpisodeClickListener2(int index, int mode, Dialog dialog, LatestEpisodes episodes, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.index = index;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            // The URL is the link at index within the catalog's first episode; e.g. index 2 reads
            // getLinks().get(2) of episode 0.
            case 0 -> {
                StreamLinkObserver streamLinkObserver = (StreamLinkObserver) first;
                LatestEpisodesFragment.LatestEpisodesAdapter holder = streamLinkObserver.owner;
                AppUtils.openEpisodeLinkExternally(
                        holder.outer.context,
                        ((MediaCatalog) second).getEpisodes().get(0).getLinks().get(index).getUrl(),
                        episodes
                );
                dialog.hide();
            }
            // Here index points straight into the QualityOption list, and the context comes from
            // the view holder's adapter.
            default -> {
                StreamSelectCallback streamSelectCallback = (StreamSelectCallback) first;
                LatestEpisodesAdapter.EpisodeViewHolder holder = streamSelectCallback.parent;
                AppUtils.openEpisodeLinkExternally(
                        holder.adapter.context,
                        ((QualityOption) ((ArrayList) second).get(index)).url,
                        episodes
                );
                dialog.hide();
            }
        }
    }
}
