/*
 * On click, takes the url of the first quality option in items and passes it to
 * PlayerFragmentHelper.playHistorySource. The SourceInfo, History and position given at
 * construction go with it, and the helper is reached through owner.controller.this$1. The dialog
 * is hidden afterwards.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;

import java.util.ArrayList;

import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;
import sources.SourceInfo;
import app.quality.QualityOption;

public final class HistoryActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int position;
    public final History history;
    public final QualityPickerCallback owner;
    public final ArrayList items;
    public final SourceInfo model;

    public HistoryActionClickListener(QualityPickerCallback owner, SourceInfo model, History history, int position, ArrayList items, Dialog dialog) {
        this.owner = owner;
        this.model = model;
        this.history = history;
        this.position = position;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragmentHelper helper = this.owner.controller.this$1;
        // items must be non-empty and hold QualityOption elements; only index 0 is read, whatever
        // else was listed.
        String source = ((QualityOption) this.items.get(0)).url;
        PlayerFragmentHelper.playHistorySource(helper, this.model, this.history, this.position, source);
        // hide keeps the dialog object rather than dismissing it.
        this.dialog.hide();
    }
}
