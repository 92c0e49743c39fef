package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.settings.SettingsActivity;

import app.ads.MediaListAdapter;

/**
 * The "go pro" button of the watch-ads-to-unlock dialog of a title in the player's media list
 * (kind 5, the only one in use; target is the row's MediaViewHolder, payload the dialog): opens the
 * settings screen, where the plans are, and closes the dialog.
 */
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public c_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        Context context = ((MediaListAdapter.MediaViewHolder) target).adapter.context;
        context.startActivity(new Intent(context, SettingsActivity.class));
        ((Dialog) payload).dismiss();
    }
}
