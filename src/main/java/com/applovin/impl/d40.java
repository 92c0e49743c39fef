/*
 * Routes one click by kind to one of two actions; the target must match the branch's type, a
 * HomeFragment2 for kind 1 and a SettingsActivity for anything else, or the cast throws
 * ClassCastException.
 */
package com.applovin.impl;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;

import app.cast.controller.DownloadListFragment;
import app.home.HomeFragment2;

/**
 * Click chosen by kind: 1 the drawer's downloads row opens the downloads tab, 3 the settings'
 * share row shares a link to the app.
 */
public final class d40 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public d40(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // requireActivity throws if the fragment is detached, and the cast assumes its
                // host is a BaseActivity, whose showFragment gets the class's simple name as tag.
                HomeFragment2 fragment = (HomeFragment2) target;
                ((BaseActivity) fragment.requireActivity()).showFragment(new DownloadListFragment(), DownloadListFragment.class.getSimpleName());
                break;
            }
            // Every kind other than 1 lands here, not only 3.
            default: {
                SettingsActivity activity = (SettingsActivity) target;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the app name, a space and the store page URL ending in this
                // package's name.
                share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                        + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
                break;
            }
        }
    }
}
