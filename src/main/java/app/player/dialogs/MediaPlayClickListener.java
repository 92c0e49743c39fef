/*
 * Opens the media's video at the stored index and then hides the stream dialog. The context comes
 * from the coordinator's helper and its owning fragment, the link from the media's video list, and
 * both go with the media to AppUtils.openMediaStream.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.util.List;

import app.listeners.AppUtils;
import session.AppSession;
import streams.StreamLink;

public final class MediaPlayClickListener implements View.OnClickListener {
    public final PlayerFragment.PlayerFragmentHelper.SourceCoordinator holder;
    public final Media media;
    /**
     * Position in the media's video list; it must be in range for getVideos().
     */
    public final int index;
    public final Dialog streamDialog;

    public MediaPlayClickListener(PlayerFragment.PlayerFragmentHelper.SourceCoordinator sourceCoordinator, Media media, int i, Dialog dialog) {
        this.holder = sourceCoordinator;
        this.media = media;
        this.index = i;
        this.streamDialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayerFragment.PlayerFragmentHelper playerFragmentHelper = this.holder.helper;
        Context context = playerFragmentHelper.owner.context;
        Media media = this.media;
        List<StreamLink> videos = media.getVideos();
        int index = this.index;
        // An out-of-range index makes get throw IndexOutOfBoundsException here, before anything
        // opens or the dialog is hidden.
        String link = videos.get(index).getLink();
        AppSession appSession = playerFragmentHelper.owner.appSession;
        StreamLink video = media.getVideos().get(index);
        AppUtils.openMediaStream(context, link, media);
        // Hidden only after the open call returns, so a failing open leaves the dialog visible.
        this.streamDialog.hide();
    }
}
