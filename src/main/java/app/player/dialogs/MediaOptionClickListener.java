/*
 * Click listener that plays the media's video at the stored index in the coordinator's fragment
 * context and then hides the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import streams.StreamLink;
import app.listeners.AppUtils;
import app.player.dialogs.PlayerFragment.PlayerFragmentHelper.HistoryCoordinator;

public final class MediaOptionClickListener implements View.OnClickListener {
    public final HistoryCoordinator owner;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public MediaOptionClickListener(HistoryCoordinator owner, Media media, int index, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = owner.helper.fragment.context;
        // The index must be within media.getVideos(), or get throws IndexOutOfBoundsException.
        AppUtils.startMediaStream(context, media.getVideos().get(index).getLink(), media);
        dialog.hide();
    }
}
