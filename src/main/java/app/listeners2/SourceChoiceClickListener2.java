/*
 * Applies the user's pick of a media link from a dialog by passing the chosen index, the media and
 * that link's URL to the cast dialog callback, then hiding the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

public final class SourceChoiceClickListener2 implements View.OnClickListener {
    public final Media media;
    public final Dialog dialog;
    public final int index;
    public final CastDialogController.CastDialogCallback holder;

    public SourceChoiceClickListener2(CastDialogController.CastDialogCallback dialogCallback, Media media, int i, Dialog dialog) {
        holder = dialogCallback;
        this.media = media;
        index = i;
        this.dialog = dialog;
    }

    /**
     * The chosen index is passed on together with that link's URL. Media with no links
     * throws IndexOutOfBoundsException.
     */
    @Override
    public final void onClick(View view) {
        CastDialogController.CastDialogCallback holder = this.holder;
        holder.getClass();
        Media media = this.media;
        holder.chooseSource(index, media, media.getLinks().get(index).getUrl());
        // The dialog is hidden only after chooseSource returns, so a failed link lookup leaves it
        // on screen.
        dialog.hide();
    }
}
