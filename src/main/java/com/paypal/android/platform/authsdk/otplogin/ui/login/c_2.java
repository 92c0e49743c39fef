/*
 * On each click, shows the installed package's version name in a short toast, read from the
 * package manager at click time.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.ui.settings.SettingsActivity;

/**
 * The settings' app-version row (kind 2, the only one used) shows the installed version.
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
        String version;
        try {
            // Flags 0 asks for the basic package info, which already carries versionName.
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup throws, the toast shows empty text instead of the click crashing.
            version = "";
        }
        Toast.makeText(activity, version, Toast.LENGTH_SHORT).show();
    }
}
