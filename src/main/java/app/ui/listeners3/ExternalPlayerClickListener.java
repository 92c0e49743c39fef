/*
 * Click handler for one option of the player sheet that QualityChoiceListener builds after a
 * resolve without success. It starts a player through AppUtils.startVlcPlayer with the first
 * quality in the list and the stream source, then hides the dialog.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.quality.QualityOption;
import session.AppSession;
import streams.StreamSource;
import app.listeners.AppUtils;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final QualityChoiceListener owner;
    public final ArrayList items;
    public final StreamSource source;
    public final Dialog dialog;
    public ExternalPlayerClickListener(QualityChoiceListener owner, ArrayList items, StreamSource source, Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CommentAdapter.CommentHolder holder = this.owner.owner;
        Context context = holder.adapter.context;
        ArrayList qualities = items;
        StreamSource source = this.source;
        AppSession appSession = holder.adapter.settings;
        // Always index 0: no position is stored, so the first resolved quality is used, and an
        // empty list throws here.
        AppUtils.startVlcPlayer(context, ((QualityOption) qualities.get(0)).url, source);
        dialog.hide();
    }
}
