package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.listeners.AppUtils;
import app.quality.QualityOption;

/**
 * VLC row of the player sheet of a history episode's resolved link: the first quality goes to VLC
 * with the episode's title and still, then the sheet hides. Every kind does the same.
 */
public final class BostreamCallback implements View.OnClickListener {
    public final QualityLoadCallback owner;
    public final ArrayList qualities;
    public final MediaCatalog catalog;
    public final Dialog dialog;
    public final int kind;

    public BostreamCallback(QualityLoadCallback owner, ArrayList qualities, MediaCatalog catalog, Dialog dialog, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.catalog = catalog;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openEpisodeInVlc(owner.holder.helper.fragment.context, ((QualityOption) qualities.get(0)).url,
                catalog.getEpisodes().get(0));
        dialog.hide();
    }
}
