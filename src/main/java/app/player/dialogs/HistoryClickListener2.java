/*
 * Plays one quality option from a dialog row for a history entry. It takes the chosen option's URL
 * and passes it, with the catalog, history and index, to the history controller's
 * playMediaFromHistory, then hides the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.quality.QualityOption;

public final class HistoryClickListener2 implements View.OnClickListener {
    public final QualityLoadCallback controller;
    public final MediaCatalog source;
    public final int position;

    /**
     * i is passed through to playback unchanged, while optionIndex selects the entry in options
     * whose URL is played.
     */
    public HistoryClickListener2(QualityLoadCallback callback, MediaCatalog catalog, History h, int i, ArrayList options, int optionIndex, Dialog dialog) {
        this.controller = callback;
        this.source = catalog;
        this.history = h;
        this.index = i;
        this.items = options;
        this.position = optionIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The controller is reached through the load callback's holder, so that holder must have a
        // parent when the row is clicked.
        HistoryAdapter.ControllerDialogs controller = this.controller.holder.parent;
        String url = ((QualityOption) this.items.get(this.position)).url;
        HistoryAdapter.ControllerDialogs.playMediaFromHistory(controller, this.source, this.history, this.index, url);
        // The dialog is hidden only after playback has been requested.
        this.dialog.hide();
    }

    public final Dialog dialog;
    public final ArrayList items;
    public final History history;
    public final int index;
}
