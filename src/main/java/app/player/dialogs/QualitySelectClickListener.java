/*
 * Launches the quality at the stored position for a Media item and then hides the picker dialog.
 * The context comes through the picker listener's holder, its helper and the owning fragment.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.quality.QualityOption;

public final class QualitySelectClickListener implements View.OnClickListener {
    public final QualityPickerListener holder;
    public final ArrayList qualities;
    public final int position;
    public final Media media;
    public final Dialog dialog;

    public QualitySelectClickListener(QualityPickerListener qualityPickerListener, ArrayList arrayList, int i, Media media, Dialog dialog) {
        this.holder = qualityPickerListener;
        this.qualities = arrayList;
        this.position = i;
        this.media = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // position must index the raw qualities list, whose elements are cast to QualityOption; an
        // out-of-range index throws before the dialog is hidden.
        AppUtils.launchMediaStream(this.holder.holder.helper.owner.context, ((QualityOption) this.qualities.get(this.position)).url, this.media);
        this.dialog.hide();
    }
}
