/*
 * On click, replays an episode from history. The first quality option's URL, the source info, the
 * history and the index go to HistoryAdapter.ControllerDialogs.playEpisodeStream, and then the
 * dialog is hidden.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;

import java.util.ArrayList;

import app.quality.QualityOption;
import sources.SourceInfo;

public final class VidhideCallback implements View.OnClickListener {
    public final QualityPickerCallback owner;
    /**
     * Despite the field names, links holds the SourceInfo and source holds the quality options, as
     * the constructor assigns them.
     */
    public final SourceInfo links;
    public final History history;
    public final int index;
    public final ArrayList<QualityOption> source;
    public final Dialog dialog;

    public VidhideCallback(QualityPickerCallback holder, SourceInfo c1, History history,
                           int position, ArrayList<QualityOption> a3, Dialog dialog) {
        this.owner = holder;
        this.links = c1;
        this.history = history;
        this.index = position;
        this.source = a3;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        HistoryAdapter.ControllerDialogs outer = this.owner.coordinator.this$1;
        // Only the first quality option's URL is passed; index goes separately to
        // playEpisodeStream.
        String subUrl = this.source.get(0).url;
        HistoryAdapter.ControllerDialogs.playEpisodeStream(outer, this.links, history, index, subUrl);
        dialog.hide();
    }
}
