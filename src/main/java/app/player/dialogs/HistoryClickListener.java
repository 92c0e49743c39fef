/*
 * Replays a history entry on click. The first quality option's URL goes, with the media and
 * history, to HistoryAdapter.ControllerDialogs.playStream at video index 0, and then the dialog is
 * hidden.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityOption;

public final class HistoryClickListener implements View.OnClickListener {
    public final QualityPickerListener owner;
    public final Media media;
    public final History history;
    public final ArrayList<QualityOption> links;
    public final Dialog dialog;

    public HistoryClickListener(QualityPickerListener holder, Media c1, History a2, ArrayList<QualityOption> list, Dialog dialog) {
        owner = holder;
        media = c1;
        history = a2;
        links = list;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        HistoryAdapter.ControllerDialogs outer = owner.coordinator.this$1;
        // links must hold at least one option; only element 0 is read.
        String subUrl = links.get(0).url;
        HistoryAdapter.ControllerDialogs.playStream(outer, media, 0, history, subUrl);
        dialog.hide();
    }
}
