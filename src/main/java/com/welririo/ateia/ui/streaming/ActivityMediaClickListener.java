/*
 * Click handler that passes its stored name and the activity's current media to
 * AppUtils.launchExternalPlayer, with null as the last argument, then hides the dialog it was
 * built with.
 */
package com.welririo.ateia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;

public final class ActivityMediaClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final String name;
    public final Dialog dialog;

    public ActivityMediaClickListener(StreamingetailsActivity activity, String name, Dialog dialog) {
        this.activity = activity;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.launchExternalPlayer(activity,name, activity.media,null);
        dialog.hide();
    }
}
