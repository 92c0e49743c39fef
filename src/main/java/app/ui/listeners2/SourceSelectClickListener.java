/*
 * Click handler that starts the internal player through the owner's holder and then hides the
 * dialog. It uses two separate indexes: index selects the episode's video entry and is passed as
 * the position, while qualityIndex selects the URL from the quality list.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.quality.QualityOption;
import streams.StreamSource;

import java.util.ArrayList;

public final class SourceSelectClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ArrayList qualities;
    public final int index;
    public final QualityChoiceCallback owner;
    public final StreamSource episode;
    /**
     * Must be a valid index into qualities; index must likewise be valid for the episode's videos
     * list.
     */
    public final int qualityIndex;

    public SourceSelectClickListener(QualityChoiceCallback qualityChoiceCallback, StreamSource episode, int index, ArrayList qualities, int qualityIndex, Dialog dialog) {
        this.owner = qualityChoiceCallback;
        this.episode = episode;
        this.index = index;
        this.qualities = qualities;
        this.qualityIndex = qualityIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        QualityChoiceCallback qc = owner;
        // The untyped list item is cast to QualityOption to read its url.
        qc.holder.startPlayer(index, ((QualityOption) qualities.get(qualityIndex)).url, episode, episode.getVideos().get(index));
        dialog.hide();
    }
}
