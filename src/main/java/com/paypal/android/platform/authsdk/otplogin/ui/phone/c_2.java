package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.settings.SettingsActivity;

import app.listeners.AppUtils;
import app.home.HomeFragment2;

/**
 * Click chosen by kind: 2 the home screen's series-genres "more" button opens that list, 4 closes
 * the stream choice dialog, 5 the settings' history row opens the watch history list.
 */
public final class c_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                AppUtils.openSection(fragment.requireActivity(), "seriesgenres", fragment.requireActivity().getString(R.string.series_genres), fragment.repository, fragment.userRepository);
                break;
            }
            case 4:
                ((Dialog) target).dismiss();
                break;
            default: {
                SettingsActivity activity = (SettingsActivity) target;
                AppUtils.openList(activity, "history", activity.getString(R.string.continue_watching), activity.userManager, activity.sessionManager);
                break;
            }
        }
    }
}
