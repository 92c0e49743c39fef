/*
 * Handles a click on one entry of a stream or quality list dialog. The action code decides how the
 * three untyped slots are cast, index picks a URL from a list, playback starts through the
 * matching owner, and the dialog is hidden. Each action therefore needs the right object types in
 * the right slots.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import api.models.MediaCatalog;
import app.listeners.AppUtils;
import app.listeners2.CastDialogController.CastDialogCallback;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import streams.StreamSource;
import app.quality.QualityOption;
import session.AppSession;

import java.util.ArrayList;

public final class ActionClickListener2 implements View.OnClickListener {

    public final int index;
    public final Dialog dialog;
    public final Object data;
    public final Object data2;
    public final int action;
    public final Object data3;

    /**
     * Stores the LatestEpisodes argument in data2 and the data2 argument in data, which is the
     * layout onClick reads. Use this constructor for action 0 or any action other than 1, because
     * case 1 casts data2 to ArrayList.
     */
    public ActionClickListener2(int index, int action, Dialog dialog, LatestEpisodes data, Object data2, Object data3) {
        this.action = action;
        this.data = data2;
        this.data2 = data;
        this.data3 = data3;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> {
                LatestEpisodes episode = (LatestEpisodes) data2;
                StreamLinkObserver streamLinkObserver = (StreamLinkObserver) data;

                // getClass() dereferences the observer, so a null observer throws
                // NullPointerException here before any lookup.
                streamLinkObserver.getClass();
                // The URL is link number index of the catalog's first episode; an index past the
                // end of that link list throws IndexOutOfBoundsException before anything plays.
                String streamUrl = ((MediaCatalog) data3).getEpisodes().get(0).getLinks().get(index).getUrl();
                LatestEpisodesFragment.LatestEpisodesAdapter.playEpisode(streamLinkObserver.owner, episode, streamUrl);
                dialog.hide();
}

            case 1 -> {
                ArrayList downloadLinks = (ArrayList) data2;
                Media media = (Media) data3;
                CastDialogCallback.CastDialogItemHolder castDialogHolder = (CastDialogCallback.CastDialogItemHolder) data;
                Context context = castDialogHolder.callback.controller.context;
                String downloadUrl = ((QualityOption) downloadLinks.get(index)).url;
                AppSession appSession = castDialogHolder.callback.controller.appSession;
                // The source is always the first stream source of the media's first episode
                // source, whichever row was clicked; only the URL depends on index.
                StreamSource source = media.getEpisodeSources().get(0).getSources().get(0);
                AppUtils.playSource(context, downloadUrl, source);
                dialog.hide();
}

            default -> {
                LatestEpisodes episode2 = (LatestEpisodes) data2;
                ArrayList arrayList3 = (ArrayList) data3;
                StreamSelectCallback streamLinkObserver2 = (StreamSelectCallback) data;
                streamLinkObserver2.getClass();
                // data3 must hold QualityOption entries, and index must be within its size.
                String streamUrl2 = ((QualityOption) arrayList3.get(index)).url;
                streamLinkObserver2.parent.startPlayback(0, episode2, streamUrl2);
                dialog.hide();
}
        }
    }

    /**
     * Builds the action 1 listener, placing holder, links and media in data, data2 and data3 as
     * case 1 expects.
     */
    public ActionClickListener2(int index, Dialog dialog, Media media, ArrayList downloadLinks, CastDialogCallback.CastDialogItemHolder holder) {
        this.action = 1;
        this.data = holder;
        this.data2 = downloadLinks;
        this.index = index;
        this.data3 = media;
        this.dialog = dialog;
    }

}
