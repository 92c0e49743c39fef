/*
 * Handles a button click in a cast dialog by opening a stream link or playing the first quality
 * option, then hides the dialog. Each constructor fixes the mode together with matching holder and
 * extra types. Because the fields are final, the casts in onClick always fit the stored objects.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import streams.StreamLink;
import app.quality.QualityOption;
import app.listeners.AppUtils;

public final class VidhideCallback implements View.OnClickListener {
    public final Object holder;
    public final Serializable extra;
    public final Media media;
    public final Dialog dialog;
    public final int mode;

    /**
     * Mode 0: holder is a CastDialogCallback and extra is the options String; the StreamLink
     * argument is not stored.
     */
    public VidhideCallback(CastDialogController.CastDialogCallback detailsFragmentHolder, String optionsArray, Media media, StreamLink streamLink, Dialog dialog) {
        this.mode = 0;
        this.holder = detailsFragmentHolder;
        this.extra = optionsArray;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * Mode 1: holder is a CastDialogItemHolder and extra is a list whose first element is a
     * QualityOption.
     */
    public VidhideCallback(CastDialogController.CastDialogCallback.CastDialogItemHolder itemClickHolder, ArrayList optionsArray, Media media, Dialog dialog) {
        this.mode = 1;
        this.holder = itemClickHolder;
        this.extra = optionsArray;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode){
            case 0:
                AppUtils.openVidhide(((CastDialogController.CastDialogCallback) this.holder).adapter.context, (String) this.extra, this.media);
                // hide keeps the dialog, so it can be shown again later.
                this.dialog.hide();
                break;
            default:
                var fh = ((CastDialogController.CastDialogCallback.CastDialogItemHolder) this.holder).fragmentHolder;
                // This plays the first option's URL with the first source of the first episode
                // source; an empty list throws IndexOutOfBoundsException.
                AppUtils.playStream(fh.adapter.context, ((QualityOption) ((ArrayList) this.extra).get(0)).url, this.media.getEpisodeSources().get(0).getSources().get(0));
                this.dialog.hide();
                break;
        }
    }
}
