/*
 * Opens the stream link at index for a media item, using that link's server and the context of the
 * enclosing adapter, then hides the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import app.listeners.AppUtils;
import streams.StreamLink;

public final class MediaSourceListener implements View.OnClickListener {

    public final CastDialogController.CastDialogCallback holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public MediaSourceListener(CastDialogController.CastDialogCallback holder, Media media, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // index must be a valid position in media.getLinks(); that entry's server string and the
        // whole media are passed to AppUtils.openMediaLink.
        String server = media.getLinks().get(index).getServer();
        StreamLink link = media.getLinks().get(index);
        AppUtils.openMediaLink(holder.outer.context, server, media);
        dialog.hide();
    }
}
