/*
 * Handles a tap on one entry of a media's stream list. It plays the link at the stored position
 * through AppUtils.playMediaLink, passing along the media and that StreamLink, and then hides the
 * dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.listeners.AppUtils;
import streams.StreamLink;

import com.welririo.ateia.data.local.entity.Media;

import java.util.List;

public final class MediaItemClickListener implements View.OnClickListener {
    public final CastDialogController.CastDialogCallback parentHolder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public MediaItemClickListener(CastDialogController.CastDialogCallback parentHolder, Media media, int position, Dialog dialog) {
        this.parentHolder = parentHolder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.parentHolder.adapter.context;
        Media media = this.media;
        List<StreamLink> list = media.getVideos();
        int position = this.position;
        // position indexes getVideos directly, so it must be within the list's bounds. The same
        // element is read twice, once for its link and once whole.
        AppUtils.playMediaLink(context, list.get(position).getLink(), media, media.getVideos().get(position));
        // hide keeps the dialog object so it can be shown again, whereas dismiss would tear it
        // down.
        this.dialog.hide();
    }
}
