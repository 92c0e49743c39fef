/*
 * Opens the quality option at a fixed index for the first episode of the first season, then hides
 * the dialog that listed the options. The item list is raw, each element is cast to QualityOption,
 * and context and settings come from the details holder's adapter.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;
import com.welririo.ateia.data.local.entity.Media;
import streams.StreamSource;
import java.util.ArrayList;
import app.quality.QualityOption;

public final class QualityClickListener implements View.OnClickListener {
    public final CastDialogController.CastDialogCallback.CastDialogItemHolder holder;
    public final ArrayList items;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public QualityClickListener(int index,  Dialog dialog, Media media, ArrayList items, CastDialogController.CastDialogCallback.CastDialogItemHolder holder) {
        this.holder = holder;
        this.items = items;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The index was fixed when the listener was built, so it must still be in range of items
        // when the click happens.
        AppUtils.openStreamWithSettings(this.holder.detailsHolder.adapter.context,  ((QualityOption)this.items.get(this.index)).url, this.media.getSeasons().get(0).getEpisodes().get(0), this.holder.detailsHolder.adapter.settingsManager);
        // hide() leaves the dialog attached so it can be shown again; it is not dismissed.
        this.dialog.hide();
    }
}
