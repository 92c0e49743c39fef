/*
 * Plays a media item with a chosen quality when tapped. It reads the URL of the quality at
 * position and passes it, with media, index and history, to the controller's playMedia, then hides
 * the dialog. QualitySelectionCallback builds it with position 0, so from there the first quality
 * is used; index is passed through unchanged.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;

import app.quality.QualityOption;

import java.util.ArrayList;

public final class HistoryClickListener4 implements View.OnClickListener {
    public final Dialog dialog;
    public final Media media;
    public final int index;
    public final History history;
    public final ArrayList qualities;
    public final int position;

    public final QualitySelectionCallback owner;

    public HistoryClickListener4(QualitySelectionCallback qualitySelectionCallback, Media media, int index, History history, ArrayList qualities, int position, Dialog dialog) {
        this.owner = qualitySelectionCallback;
        this.media = media;
        this.index = index;
        this.history = history;
        this.qualities = qualities;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter.ControllerDialogs controllerDialogs = this.owner.observer.dialogs;
        HistoryAdapter.ControllerDialogs.playMedia(controllerDialogs, this.media, this.index, this.history, ((QualityOption) this.qualities.get(this.position)).url);
        this.dialog.hide();
    }
}
