package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.listeners.AppUtils;
import app.quality.QualityOption;

/**
 * Web Video Caster row of the player sheet of a history episode's resolved link: the first quality
 * is handed to Web Video Caster, then the sheet hides. Every kind does the same.
 */
public final class CastClickListener implements View.OnClickListener {
    public final QualityPickerCallback owner;
    public final ArrayList qualities;
    public final MediaCatalog catalog;
    public final Dialog dialog;
    public final int kind;

    public CastClickListener(QualityPickerCallback owner, ArrayList qualities, MediaCatalog catalog, Dialog dialog, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.catalog = catalog;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openWithWebVideoCaster(owner.controller.parent.host.context, ((QualityOption) qualities.get(0)).url,
                catalog.getEpisodes().get(0));
        dialog.hide();
    }
}
