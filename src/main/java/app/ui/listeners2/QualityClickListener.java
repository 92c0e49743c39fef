/*
 * Click handler for a quality option. It opens the stream at the stored index of the quality list
 * for the episode, using the context reached through the QualityChoiceCallback's holder, and then
 * hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;
import app.quality.QualityOption;
import streams.StreamSource;

import java.util.ArrayList;

public final class QualityClickListener implements View.OnClickListener {
    public final QualityChoiceCallback qualityHandler;
    public final int index;
    public final StreamSource episode;
    public final Dialog dialog;
    /**
     * The list is untyped and its items are cast to QualityOption on click; index must be in
     * range.
     */
    public final ArrayList qualities;


    public QualityClickListener(int index, Dialog dialog, QualityChoiceCallback qualityHandler, ArrayList qualities, StreamSource episode) {
        this.qualityHandler = qualityHandler;
        this.qualities = qualities;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openEpisodeStream(qualityHandler.holder.section.context, ((QualityOption) qualities.get(index)).url, episode);
        dialog.hide();
    }
}
