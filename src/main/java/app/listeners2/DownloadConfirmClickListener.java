/*
 * Hands the first quality option's URL and the media to the external opener, then hides the
 * dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.quality.QualityOption;

public final class DownloadConfirmClickListener implements View.OnClickListener {

    public final ResolverHost owner;
    public final ArrayList items; // QualityOption
    public final Media media;
    public final Dialog dialog;

    public DownloadConfirmClickListener(ResolverHost owner, ArrayList items, Media media, Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CastDialogController.CastDialogCallback callback = owner.callback;
        // Only element 0 is read, so an empty list throws, and a non-QualityOption element fails
        // the cast.
        AppUtils.openMediaLinkExternally(
                callback.outer.context,
                ((QualityOption) items.get(0)).url,
                media
        );
        // Hide keeps the dialog object alive, unlike dismiss.
        dialog.hide();
    }
}
