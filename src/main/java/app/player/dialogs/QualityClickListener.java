/*
 * Plays a media item in the app's player when tapped. It takes the URL of the quality at index and
 * passes it, with the media and the adapter context reached through the owner's observer, to
 * streamMediaToPlayer, then hides the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import streams.StreamLink;
import app.quality.QualityOption;
import app.listeners.AppUtils;

import java.util.ArrayList;

public final class QualityClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Media media;
    public final int index;

    public final QualitySelectionCallback owner;

    public final ArrayList qualities;
    public final int sourceIndex;

    public QualityClickListener(QualitySelectionCallback qualitySelectionCallback, ArrayList qualities, int index, Media media, int sourceIndex, Dialog dialog) {
        this.owner = qualitySelectionCallback;
        this.qualities = qualities;
        this.index = index;
        this.media = media;
        this.sourceIndex = sourceIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter.ControllerDialogs.Observer observer = this.owner.observer;
        String url = ((QualityOption) this.qualities.get(this.index)).url;
        // The selected stream is looked up and cast, but its value is not used further.
        StreamLink stream = this.media.getVideos().get(this.sourceIndex);
        // sourceIndex must still be in range for media.getVideos(), because that lookup runs
        // before playback starts.
        AppUtils.streamMediaToPlayer(observer.dialogs.adapter.context, url, this.media);
        this.dialog.hide();
    }
}
