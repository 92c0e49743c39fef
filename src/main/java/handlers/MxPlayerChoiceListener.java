/*
 * Opens a picked quality of a series episode in MX Player from the player sheet, then hides the
 * sheet. The list and row are held from when the sheet was built, and the link is looked up only
 * on the tap.
 */
package handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.quality.QualityOption;
import app.ui.listeners3.QualityChoiceListener;
import streams.StreamSource;

/**
 * MX Player option of the player sheet of a series episode (kind 1, from QualitySelectListener):
 * opens the picked quality (which) there.
 */
public final class MxPlayerChoiceListener implements View.OnClickListener {
    public final QualityChoiceListener owner;
    public final ArrayList items;
    public final int which;
    public final StreamSource source;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerChoiceListener(QualityChoiceListener owner, ArrayList items, int which, StreamSource source, Dialog dialog, int kind) {
        this.owner = owner;
        this.items = items;
        this.which = which;
        this.source = source;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openEpisodeInMxPlayer(owner.owner.adapter.context, ((QualityOption) items.get(which)).url, source);
        // hide keeps the dialog object for reuse, where dismiss would tear it down.
        dialog.hide();
    }
}
