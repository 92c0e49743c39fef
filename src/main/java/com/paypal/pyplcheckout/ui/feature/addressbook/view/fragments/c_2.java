package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.splash.ConfiigurationFirstLaunch;

/**
 * The settings' language row (kind 3, the only one used) opens the language picker the first
 * launch shows.
 */
public final class c_2 implements View.OnClickListener {

    public final SettingsActivity activity;
    public final int kind;

    public c_2(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ConfiigurationFirstLaunch.class));
    }
}
