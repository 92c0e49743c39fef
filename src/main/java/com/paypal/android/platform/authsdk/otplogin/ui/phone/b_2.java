package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.settings.SettingsActivity;

import app.listeners.AppUtils;
import app.home.HomeFragment2;

/**
 * Click chosen by kind: 1 the home screen's latest-movies "more" button opens that list, 2 the
 * settings' notifications row opens the system settings of the app's notifications.
 */
public final class b_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                AppUtils.openSection(fragment.requireActivity(), "latestmovies", fragment.requireActivity().getString(R.string.latest_movies), fragment.repository, fragment.userRepository);
                break;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) target;
                // The channels and their sounds are managed by the system screen.
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                activity.startActivity(intent);
                break;
            }
        }
    }
}
