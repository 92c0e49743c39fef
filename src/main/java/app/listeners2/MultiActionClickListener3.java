/*
 * Opens a stream URL inside the app, then hides the dialog. The mode decides how first, second and
 * the parcelable are cast. Mode 0 reads a link from a MediaCatalog for a LatestEpisodes. Mode 1
 * reads a QualityOption for the first episode of a Media's first season. Any other mode reads a
 * QualityOption for a LatestEpisodes.
 */
package app.listeners2;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.listeners.AppUtils;
import app.quality.QualityOption;

public final class MultiActionClickListener3 implements View.OnClickListener {

    public final int mode;
    public final Object first;
    public final Object second;
    public final int index;
    public final Parcelable parcelable;
    public final Dialog dialog;

    public MultiActionClickListener3(Object first, Object second, int index, Parcelable parcelable, Dialog dialog, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.index = index;
        this.parcelable = parcelable;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                // Each mode casts first, second and the parcelable to different types, so a caller
                // must pass all three to match its mode, or a ClassCastException follows.
                StreamLinkObserver streamLinkObserver = (StreamLinkObserver) first;
                LatestEpisodesFragment.LatestEpisodesAdapter holder = streamLinkObserver.owner;
                AppUtils.openEpisodeLink(
                        holder.outer.context,
                        ((MediaCatalog) second).getEpisodes().get(0).getLinks().get(index).getUrl(),
                        (LatestEpisodes) parcelable
                );
                dialog.hide();
            }
            case 1 -> {
                CastDialogController.CastDialogCallback.CastDialogItemHolder castDialogItemHolder = (CastDialogController.CastDialogCallback.CastDialogItemHolder) first;
                CastDialogController.CastDialogCallback callback = castDialogItemHolder.callback;
                // The target is episode 0 of season 0, so a media with no seasons or episodes
                // throws here.
                AppUtils.openStreamSourceLink(
                        callback.outer.context,
                        ((QualityOption) ((ArrayList) second).get(index)).url,
                        ((Media) parcelable).getSeasons().get(0).getEpisodes().get(0)
                );
                dialog.hide();
            }
            default -> {
                StreamSelectCallback streamSelectCallback = (StreamSelectCallback) first;
                LatestEpisodesAdapter.EpisodeViewHolder holder = streamSelectCallback.parent;
                // Same route as mode 0, but the URL comes from the QualityOption list at index.
                AppUtils.openEpisodeLink(
                        holder.adapter.context,
                        ((QualityOption) ((ArrayList) second).get(index)).url,
                        (LatestEpisodes) parcelable
                );
                dialog.hide();
            }
        }
    }
}
