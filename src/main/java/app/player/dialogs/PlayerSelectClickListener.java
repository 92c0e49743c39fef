/*
 * Opens the quality option at index for the first episode of the source info through
 * AppUtils.openEpisodeInVlc. The context comes through the picker callback's coordinator, and the
 * dialog is hidden afterwards.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import streams.StreamSource;
import app.quality.QualityOption;
import session.AppSession;
import sources.SourceInfo;
import app.listeners.AppUtils;

public final class PlayerSelectClickListener implements View.OnClickListener {
    public final QualityPickerCallback owner;
    public final ArrayList<QualityOption> links;
    /**
     * Position in links of the option this row stands for; it must be within bounds or get throws
     * IndexOutOfBoundsException.
     */
    public final int index;
    public final SourceInfo source;
    public final Dialog dialog;

    public PlayerSelectClickListener(QualityPickerCallback g, ArrayList<QualityOption> d,
                                     int c, SourceInfo f, Dialog a2) {
        this.owner = g;
        this.links = d;
        this.index = c;
        this.source = f;
        this.dialog = a2;
    }

    @Override
    public final void onClick(View v) {
        HistoryAdapter.ControllerDialogs.HistoryCoordinator k = owner.coordinator;
        Context m = k.this$1.this$0.context;
        String title = this.links.get(index).url;
        // Only the source's first episode is opened, whatever index is.
        StreamSource streamSource = source.getEpisodes().get(0);
        AppSession session = k.this$1.this$0.session;
        AppUtils.openEpisodeInVlc(m, title, streamSource);
        dialog.hide();
    }
}
