package handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.ui.listeners3.QualitySelectionCallback;
import streams.StreamSource;

/**
 * The app's-player option of a series episode's quality sheet: plays the picked quality (row) of
 * the episode's stream at index in the built-in player, then hides the sheet.
 */
public final class EmbedOptionClickListener implements View.OnClickListener {
    public final QualitySelectionCallback owner;
    public final StreamSource source;
    public final int index;
    public final ArrayList items;
    public final int row;
    public final Dialog dialog;

    public EmbedOptionClickListener(QualitySelectionCallback owner, StreamSource source, int index,
                                    ArrayList items, int row, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.items = items;
        this.row = row;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.holder.startStreaming(index, ((QualityOption) items.get(row)).url, source,
                source.getVideos().get(index));
        dialog.hide();
    }
}
