package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.settings.SettingsActivity;

import app.ads.MediaListAdapter2;

/**
 * The "go pro" button of the watch-ads-to-unlock dialog of the player's media list (kind 3): opens
 * the settings screen, where a plan can be bought, and dismisses the dialog.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaListAdapter2.MediaViewHolder holder;
    public final Dialog dialog;

    public WatchAdsClickListener(int kind, MediaListAdapter2.MediaViewHolder holder, Dialog dialog) {
        this.kind = kind;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.adapter.context;
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }
}
