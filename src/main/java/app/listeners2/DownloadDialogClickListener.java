/*
 * Opens the first quality option's URL for the media inside the app, then hides the dialog; the
 * context comes through the resolver host's callback.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.quality.QualityOption;

public final class DownloadDialogClickListener implements View.OnClickListener {

    public final ResolverHost owner;
    public final ArrayList items; // QualityOption
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public DownloadDialogClickListener(int position, Dialog dialog, Media media, ArrayList items, ResolverHost owner) {
        this.owner = owner;
        this.items = items;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CastDialogController.CastDialogCallback callback = owner.callback;
        Context context = callback.outer.context;
        // The URL always comes from item 0, whatever position was passed.
        String url = ((QualityOption) items.get(0)).url;
        // Looked up but unused
        media.getDownloads().get(position);
        AppUtils.openMediaLink(
                context,
                url,
                media
        );
        // Hidden rather than dismissed, so the same dialog instance remains usable.
        dialog.hide();
    }
}
