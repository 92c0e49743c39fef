/*
 * Downloads one link per tap, using the holder's adapter context.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.listeners.AppUtils;

import com.welririo.ateia.data.local.entity.Media;

/**
 * Hands the chosen link of the media to AppUtils.downloadMedia, then hides the dialog.
 */
public final class SourceSelectClickListener implements View.OnClickListener {
    public final CastDialogController.CastDialogCallback holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public SourceSelectClickListener(CastDialogController.CastDialogCallback holder, Media media, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.holder.adapter.context;
        // index must lie within the media's link list or this throws.
        String url = this.media.getLinks().get(this.index).getUrl();
        AppUtils.downloadMedia(context, url, this.media);
        this.dialog.hide();
    }
}
