package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.listeners.AppUtils;
import app.quality.QualityOption;

/**
 * MX Player row of a history entry's player sheet. For an episode (the QualityPickerCallback
 * constructor) its first resolved quality goes to MX Player; for a movie (the
 * QualitySelectionCallback constructor) the quality picked in the list does. The sheet then hides.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList qualities;
    public final Object item;
    public final int index;
    public final Dialog dialog;

    public MxPlayerClickListener(QualityPickerCallback owner, ArrayList qualities, MediaCatalog catalog, Dialog dialog) {
        this.owner = owner;
        this.qualities = qualities;
        this.item = catalog;
        this.index = 0;
        this.dialog = dialog;
    }

    public MxPlayerClickListener(QualitySelectionCallback owner, ArrayList qualities, int which, Media media, int position, Dialog dialog) {
        this.owner = owner;
        this.qualities = qualities;
        this.item = media;
        this.index = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityOption) qualities.get(index)).url;
        if (owner instanceof QualityPickerCallback) {
            AppUtils.openEpisodeInMxPlayer(((QualityPickerCallback) owner).controller.parent.host.context, url,
                    ((MediaCatalog) item).getEpisodes().get(0));
        } else {
            AppUtils.openMediaInMxPlayer(((QualitySelectionCallback) owner).observer.dialogs.adapter.context, url, (Media) item);
        }
        dialog.hide();
    }
}
