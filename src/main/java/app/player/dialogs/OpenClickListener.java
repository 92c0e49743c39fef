/*
 * On click, opens the given media through AppUtils.openMediaInVlc, using the context of the
 * coordinator's outer adapter, then hides the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import session.AppSession;
import streams.StreamLink;
import app.listeners.AppUtils;

public final class OpenClickListener implements View.OnClickListener {
    public final HistoryAdapter.ControllerDialogs.HistoryCoordinator owner;
    public final Media media;
    public final Dialog dialog;

    public OpenClickListener(HistoryAdapter.ControllerDialogs.HistoryCoordinator b, Media c, Dialog d) {
        this.owner = b;
        this.media = c;
        this.dialog = d;
    }

    @Override
    public final void onClick(View e) {
        HistoryAdapter.ControllerDialogs dialogs = this.owner.this$1;
        Context s = dialogs.this$0.context;
        // media.getVideos() must not be empty; only the first video's link is used, and it is
        // passed as the URL argument.
        String title = this.media.getVideos().get(0).getLink();
        AppSession session = dialogs.this$0.session;
        StreamLink streamLink = this.media.getVideos().get(0);
        AppUtils.openMediaInVlc(s, title, media);
        this.dialog.hide();
    }


}
