package app.ui.listeners3;

import android.app.Dialog;

import java.util.ArrayList;

import streams.StreamSource;

/**
 * The MX Player option of a series episode's quality sheet: opens the picked quality (row) of the
 * episode in MX Player, then hides the sheet.
 */
public final class MxChoiceClickListener extends VlcChoiceClickListener {
    public MxChoiceClickListener(int row, Dialog dialog, ArrayList items, StreamSource source,
                                 QualitySelectionCallback owner) {
        super(row, dialog, items, source, owner, true);
    }
}
