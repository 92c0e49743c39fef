/*
 * Handles a dialog button click either by opening a media link or by playing the first quality
 * option, then hides the dialog. The mode given at construction decides how holder and extra are
 * cast. Mode 0 needs a CastDialogCallback and a String; any other mode needs a
 * CastDialogItemHolder and a list of QualityOption.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import app.quality.QualityOption;
import app.listeners.AppUtils;

public final class DialogActionClickListener implements View.OnClickListener {
    public final Object holder;
    public final Serializable extra;
    public final Media media;
    public final Dialog dialog;
    public final int mode;

    public DialogActionClickListener(Object holder, Serializable extra, Media media, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.extra = extra;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode){
            case 0:
                AppUtils.openMediaLink(((CastDialogController.CastDialogCallback) this.holder).adapter.context, (String) this.extra, this.media);
                // hide keeps the dialog object, so it can be shown again, unlike dismiss.
                this.dialog.hide();
                break;
            default:
                var fh = ((CastDialogController.CastDialogCallback.CastDialogItemHolder) this.holder).fragmentHolder;
                // This uses the first option's URL and the first source of the first episode
                // source; an empty list throws IndexOutOfBoundsException.
                AppUtils.playSource(fh.adapter.context, ((QualityOption) ((ArrayList) this.extra).get(0)).url, this.media.getEpisodeSources().get(0).getSources().get(0), fh.adapter.appSession);
                this.dialog.hide();
                break;
        }
    }
}
