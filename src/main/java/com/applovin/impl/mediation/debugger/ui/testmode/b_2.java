package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.welririo.ateia.R;

import app.listeners.AppUtils;
import app.home.HomeFragment2;

/**
 * Home screen click: kind 2 (the home screen's only use) opens the full collections list from the
 * row's "more" button.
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
            default:
                HomeFragment2 fragment = (HomeFragment2) target;
                // "collections" is the section key; the title is shown above the list.
                AppUtils.openSection(fragment.requireActivity(), "collections", fragment.requireActivity().getString(R.string.collections), fragment.repository, fragment.userRepository);
                break;
        }
    }
}
