package com.applovin.impl;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.splash.SplashActivity;

import app.listeners.AppUtils;
import app.home.HomeFragment2;

/**
 * Click chosen by kind: 4 the home screen's logo scrolls the page back to the top, 7 the
 * settings' logout row signs out and restarts the app at the splash screen.
 */
public final class iu_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public iu_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                HomeFragment2 fragment = (HomeFragment2) target;
                fragment.binding.nestedScrollView.smoothScrollTo(0, 0);
                break;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) target;
                // Without a stored token every login check sees a signed-out user, so the splash
                // starts signed out.
                AppUtils.saveToken(activity, null);
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finishAffinity();
                break;
            }
        }
    }
}
