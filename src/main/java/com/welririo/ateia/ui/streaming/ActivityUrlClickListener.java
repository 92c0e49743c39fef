/*
 * Click handler that hands its stored URL and the activity's media to AppUtils.launchUrlPlayer,
 * then hides its dialog. The media is read from the activity when the click happens, not when the
 * listener is built.
 */
package com.welririo.ateia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;

public final class ActivityUrlClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final String url;
    public final Dialog dialog;

    public ActivityUrlClickListener(StreamingetailsActivity activity, String url, Dialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.launchUrlPlayer(activity,url,activity.media);
        dialog.hide();
    }
}
