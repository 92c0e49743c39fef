/*
 * Opens a picked quality of an episode from its quality sheet in an outside player. On a click,
 * the QualityOption at row of items gives the url. The url goes with the episode to AppUtils' MX
 * Player or VLC helper, as mxPlayer says, using the context of the adapter behind owner's row. The
 * sheet is then hidden.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.quality.QualityOption;
import streams.StreamSource;

/**
 * The VLC option of a series episode's quality sheet: opens the picked quality (row) of the
 * episode in VLC (MX Player for MxChoiceClickListener), then hides the sheet.
 */
public class VlcChoiceClickListener implements View.OnClickListener {
    public final int row;
    public final Dialog dialog;
    public final ArrayList items;
    public final StreamSource source;
    public final QualitySelectionCallback owner;
    /**
     * False from the public constructor; true only through the package constructor, which
     * MxChoiceClickListener uses.
     */
    private final boolean mxPlayer;

    public VlcChoiceClickListener(int row, Dialog dialog, ArrayList items, StreamSource source,
                                 QualitySelectionCallback owner) {
        this(row, dialog, items, source, owner, false);
    }

    VlcChoiceClickListener(int row, Dialog dialog, ArrayList items, StreamSource source,
                           QualitySelectionCallback owner, boolean mxPlayer) {
        this.row = row;
        this.dialog = dialog;
        this.items = items;
        this.source = source;
        this.owner = owner;
        this.mxPlayer = mxPlayer;
    }

    @Override
    public void onClick(View v) {
        // row must index items and its entry must be a QualityOption, or the click throws before
        // the sheet is hidden.
        String url = ((QualityOption) items.get(row)).url;
        if (mxPlayer) {
            AppUtils.openEpisodeInMxPlayer(owner.holder.adapter.context, url, source);
        } else {
            AppUtils.openEpisodeInVlc(owner.holder.adapter.context, url, source);
        }
        dialog.hide();
    }
}
