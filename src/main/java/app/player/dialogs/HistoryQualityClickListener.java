/*
 * Plays the quality option chosen in the bottom dialog for a history entry. The option's URL goes
 * to the controller's playStream with the stored catalog, history and index, after which the
 * dialog is hidden.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.quality.QualityOption;

public final class HistoryQualityClickListener implements View.OnClickListener {
    public final QualityPickerCallback holder;
    public final MediaCatalog source;
    public final int position;

    /**
     * optionIndex selects which entry of options supplies the URL, and i is forwarded to
     * playStream as the playback index.
     */
    public HistoryQualityClickListener(QualityPickerCallback callback, MediaCatalog catalog, History h, int i, ArrayList options, int optionIndex, Dialog dialog) {
        this.holder = callback;
        this.source = catalog;
        this.history = h;
        this.index = i;
        this.items = options;
        this.position = optionIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityPickerCallback b = this.holder;
        String url = ((QualityOption) this.items.get(this.position)).url;
        // The controller comes from the picker callback's SourceOptionHolder, whose parent owns
        // playback.
        HistoryAdapter.ControllerDialogs.playStream(b.controller.parent, this.source, this.history, this.index, url);
        // hide() leaves the dialog object in place rather than dismissing it.
        this.dialog.hide();
    }

    public final Dialog dialog;
    public final ArrayList items;
    public final History history;
    public final int index;
}
