package com.applovin.impl;

import android.view.View;

import com.welririo.ateia.ui.settings.SettingsActivity;

import cn.SettingsActionListener;

import app.home.HomeFragment2;

/**
 * Click chosen by kind: 4 the home screen's logo scrolls the page back to the top, 7 the
 * settings' logout row signs out as the sign-out row does.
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
                // As the sign-out row: the server's logout, then the token is forgotten and the
                // app starts again at the splash screen, signed out.
                new SettingsActionListener((SettingsActivity) target, 6).onClick(view);
                break;
            }
        }
    }
}
