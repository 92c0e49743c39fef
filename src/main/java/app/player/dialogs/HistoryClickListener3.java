/*
 * Click listener that starts playback of the first resolved quality and then hides the dialog. The
 * constructor used fixes kind. Kind 0 carries a QualityResultCallback with a MediaCatalog and a
 * History, and plays through PlayerFragmentHelper. Kind 1 carries a ResolverHost with a Media and
 * a StreamLink, and plays through AppUtils in the cast controller's context.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import api.models.MediaCatalog;
import streams.StreamLink;
import app.listeners.AppUtils;
import app.listeners2.CastDialogController.CastDialogCallback;
import app.listeners2.ResolverHost;
import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;
import app.quality.QualityOption;
import app.resolver.VideoResolver.ResolveCallback;

public final class HistoryClickListener3 implements View.OnClickListener {
    public final int kind;
    public final ResolveCallback listener;
    public final Object item;
    public final Object extra;
    public final ArrayList choices;
    public final Dialog dialog;

    /**
     * Kind 0 setup: item holds the catalog and extra holds the history.
     */
    public HistoryClickListener3(QualityResultCallback callback, MediaCatalog catalog,
                                 History history, ArrayList choices, Dialog dialog) {
        this.kind = 0;
        this.listener = callback;
        this.item = catalog;
        this.extra = history;
        this.choices = choices;
        this.dialog = dialog;
    }

    /**
     * Kind 1 setup: item holds the media and extra holds the stream link.
     */
    public HistoryClickListener3(ResolverHost host, ArrayList choices, Media media,
                                 StreamLink streamLink, Dialog dialog) {
        this.kind = 1;
        this.listener = host;
        this.choices = choices;
        this.item = media;
        this.extra = streamLink;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                PlayerFragmentHelper helper = ((QualityResultCallback) listener).holder.helper;
                // Both branches read choices.get(0), so the list must hold at least one
                // QualityOption. Here the server index passed is also fixed at 0.
                PlayerFragmentHelper.startEpisodePlayer(helper, (MediaCatalog) item,
                        (History) extra, 0, ((QualityOption) choices.get(0)).url);
                dialog.hide();
                break;

            // Every kind other than 0 lands here, which matches the second constructor's kind of
            // 1.
            default:
                CastDialogCallback callback = ((ResolverHost) listener).callback;
                AppUtils.startMediaLinkStream(callback.controller.context,
                        ((QualityOption) choices.get(0)).url,
                        (Media) item, (StreamLink) extra);
                dialog.hide();
                break;
        }
    }
}
