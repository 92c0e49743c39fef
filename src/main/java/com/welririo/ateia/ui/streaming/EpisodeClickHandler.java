package com.welririo.ateia.ui.streaming;

import android.app.Activity;
import android.view.View;

/**
 * Click of the sign-up screen's "I already have an account" button (kind 2): the sign-up screen
 * was opened from the sign-in screen, so closing it goes back there.
 */
public final class EpisodeClickHandler implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public EpisodeClickHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
