package com.applovin.impl;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

import app.home.HomeFragment2;

/**
 * Drawer menu of the home screen: the drawer closes on any pick, since its rows carry their own
 * click listeners.
 */
public final class wt_2 implements NavigationView.OnNavigationItemSelectedListener {

    public final HomeFragment2 fragment;

    public wt_2(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        fragment.binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
