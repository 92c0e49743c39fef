package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.quality.QualityOption;
import app.ui.listeners3.QualityLoadCallback;

/**
 * The VLC option of the quality sheet of an episode resumed from the series history: opens the
 * picked quality of the catalog's episode in VLC, then hides the sheet.
 */
public final class b_2 implements View.OnClickListener {
    public final QualityLoadCallback owner;
    public final ArrayList options;
    public final int index;
    public final History history;
    public final Dialog dialog;

    public b_2(QualityLoadCallback owner, ArrayList options, int index, History history, Dialog dialog) {
        this.owner = owner;
        this.options = options;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openEpisodeInVlc(owner.holder.activity, ((QualityOption) options.get(index)).url,
                owner.source.getEpisodes().get(0));
        dialog.hide();
    }
}
