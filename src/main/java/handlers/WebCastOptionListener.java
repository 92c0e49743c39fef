package handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.quality.QualityOption;
import app.ui.listeners3.QualitySelectionCallback;
import streams.StreamSource;

/**
 * The Web Video Caster option of a series episode's quality sheet (kind 1): sends the picked
 * quality to that app with the settings' user agent, then hides the sheet.
 */
public final class WebCastOptionListener implements View.OnClickListener {
    public final QualitySelectionCallback owner;
    public final ArrayList items;
    public final int row;
    public final StreamSource source;
    public final Dialog dialog;
    public final int kind;

    public WebCastOptionListener(QualitySelectionCallback owner, ArrayList items, int row, StreamSource source,
                                 Dialog dialog, int kind) {
        this.owner = owner;
        this.items = items;
        this.row = row;
        this.source = source;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openEpisodeInWebCast(owner.holder.adapter.context, ((QualityOption) items.get(row)).url, source,
                owner.holder.adapter.settings);
        dialog.hide();
    }
}
