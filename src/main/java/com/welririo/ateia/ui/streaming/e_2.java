package com.welririo.ateia.ui.streaming;

import androidx.core.view.GravityCompat;

import app.home.HomeFragment2;

/**
 * Posted to the home toolbar once it is laid out (kind 6, the only one used): its navigation icon
 * opens the drawer.
 */
public final class e_2 implements Runnable {

    public final HomeFragment2 fragment;
    public final int kind;

    public e_2(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.binding.toolbarLayout.toolbar.setNavigationOnClickListener(
                v -> fragment.binding.drawerLayout.openDrawer(GravityCompat.START));
    }
}
