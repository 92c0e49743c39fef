package com.paypal.pyplcheckout.ui.feature.auth;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.register.RegistrationSucess;

import app.browser.BrowserBookmarksActivity;
import app.listeners.AppUtils;
import app.home.HomeFragment2;

/**
 * Click chosen by kind: 1 the home screen's continue-watching "more" button opens that list, 3
 * the registration screen's button goes on to the main screen, 4 the settings' bookmarks row opens
 * the browser bookmarks.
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
                AppUtils.openSection(fragment.requireActivity(), "continuewatching", fragment.requireActivity().getString(R.string.continue_watching), fragment.repository, fragment.userRepository);
                break;
            }
            case 3: {
                RegistrationSucess activity = (RegistrationSucess) target;
                activity.startActivity(new Intent(activity, BaseActivity.class));
                activity.finish();
                break;
            }
            default: {
                android.app.Activity activity = (android.app.Activity) target;
                activity.startActivity(new Intent(activity, BrowserBookmarksActivity.class));
                break;
            }
        }
    }
}
