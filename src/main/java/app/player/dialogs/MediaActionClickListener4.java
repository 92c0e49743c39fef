/*
 * Plays the quality a user picks in a dialog and then hides the dialog, with kind fixed by the
 * constructor used. Kind 0, from the QualityResultCallback constructor, starts a SourceInfo
 * episode at position 0 with the saved history through the player fragment helper. Kind 1, from
 * the ResolverHost constructor, plays a media video together with the stream link kept in extra.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.listeners2.CastDialogController;
import app.listeners2.ResolverHost;
import app.resolver.SourceFetcher;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import app.quality.QualityOption;
import session.AppSession;
import sources.SourceInfo;
import util.PlayerUtils;
import streams.StreamLink;

import java.util.ArrayList;

public final class MediaActionClickListener4 implements View.OnClickListener {

    public final SourceFetcher.FetchCallback owner;
    public final Object payload;
    /**
     * Holds a History for kind 0 and a StreamLink for kind 1.
     */
    public final Object extra;
    public final ArrayList items;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public MediaActionClickListener4(QualityResultCallback callback, SourceInfo elementsList, History selectedHistory, ArrayList list, int index, Dialog dialog) {
        this.kind = 0;
        this.owner = callback;
        this.payload = elementsList;
        this.extra = selectedHistory;
        this.items = list;
        this.index = index;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PlayerFragment.PlayerFragmentHelper helper = ((QualityResultCallback) this.owner).holder.helper;
                String url = ((QualityOption) this.items.get(this.index)).url;
                // The position is fixed at 0, and index only selects the quality url.
                PlayerFragment.PlayerFragmentHelper.playSeasonEpisode(helper, (SourceInfo) this.payload, (History) this.extra, 0, url);
                this.dialog.hide();
                return;
            }
            default: {
                CastDialogController.CastDialogCallback callback = ((ResolverHost) this.owner).callback;
                Context context = callback.controller.context;
                String url = ((QualityOption) this.items.get(this.index)).url;
                AppSession appContext = callback.controller.appContext;
                // The context and the url come from the cast dialog controller and the chosen
                // quality, and the stored stream link picks the video.
                PlayerUtils.playMediaVideo(context, url, (Media) this.payload, (StreamLink) this.extra);
                this.dialog.hide();
                return;
            }
        }
    }

    public MediaActionClickListener4(ResolverHost callback, ArrayList list, int index, Media media, StreamLink videoQuality, Dialog dialog) {
        this.kind = 1;
        this.owner = callback;
        this.items = list;
        this.index = index;
        this.payload = media;
        this.extra = videoQuality;
        this.dialog = dialog;
    }
}
