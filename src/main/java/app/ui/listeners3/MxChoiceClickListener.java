package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.quality.QualityOption;
import streams.StreamSource;

/**
 * The MX Player option of a series episode's quality sheet: opens the picked quality (row) of the
 * episode in MX Player, then hides the sheet.
 */
public final class MxChoiceClickListener implements View.OnClickListener {
    public final int row;
    public final Dialog dialog;
    public final ArrayList items;
    public final StreamSource source;
    public final QualitySelectionCallback owner;

    public MxChoiceClickListener(int row, Dialog dialog, ArrayList items, StreamSource source,
                                 QualitySelectionCallback owner) {
        this.row = row;
        this.dialog = dialog;
        this.items = items;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openEpisodeInMxPlayer(owner.holder.adapter.context, ((QualityOption) items.get(row)).url, source);
        dialog.hide();
    }
}
