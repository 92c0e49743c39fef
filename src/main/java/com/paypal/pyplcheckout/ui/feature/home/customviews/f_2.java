package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;

/**
 * Observer of the home screen's flags (kind 2, the only one used): once they arrived the content
 * replaces the loading view.
 */
public final class f_2 implements Observer<Object> {

    public final HomeFragment2 fragment;
    public final int kind;

    public f_2(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object flags) {
        if (flags == null) {
            return;
        }
        fragment.setHasFlags(true);
        fragment.binding.nestedScrollView.setVisibility(View.VISIBLE);
        fragment.binding.progressLayout.setVisibility(View.GONE);
    }
}
