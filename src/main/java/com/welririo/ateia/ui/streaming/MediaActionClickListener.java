/*
 * Starts the alternative player for a title with the details activity's current media, then hides
 * the dialog that held the choice.
 */
package com.welririo.ateia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import app.listeners.AppUtils;

public final class MediaActionClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final String title;
    public final Dialog dialog;

    public MediaActionClickListener(StreamingetailsActivity streamingetailsActivity, String str, Dialog dialog) {
        this.activity = streamingetailsActivity;
        this.title = str;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        // The media is read from the activity at click time, not when the listener was built, so
        // later changes to currentMedia are used.
        Media media = streamingetailsActivity.currentMedia;
        AppUtils.launchAlternativePlayer(streamingetailsActivity, this.title, media);
        this.dialog.hide();
    }
}
