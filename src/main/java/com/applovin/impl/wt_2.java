package com.applovin.impl;

import android.app.Dialog;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.welririo.ateia.R;

import app.home.DefaultNameClickListener;
import app.home.ExternalLinkClickListener;
import app.home.HomeFragment2;
import app.home.SaveNameClickListener;

/**
 * Drawer menu of the home screen: the drawer closes on any pick (the header's rows carry their own
 * click listeners). "My list" opens the favourites (ExternalLinkClickListener, action 0); "Request
 * a title" opens the request form.
 */
public final class wt_2 implements NavigationView.OnNavigationItemSelectedListener {

    public final HomeFragment2 fragment;

    public wt_2(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        fragment.binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (item.getItemId() == R.id.nav_favorites) {
            new ExternalLinkClickListener(fragment, 0).onClick(fragment.binding.navigationView);
        } else if (item.getItemId() == R.id.nav_request) {
            showRequestForm();
        }
        return true;
    }

    /**
     * The request form: the typed title goes to the backend (POST suggest) under the account's name,
     * or under the generic one for a guest; the form closes once the backend has it.
     */
    private void showRequestForm() {
        Dialog dialog = new Dialog(fragment.requireActivity());
        dialog.setContentView(R.layout.dialog_suggest);
        EditText input = dialog.findViewById(R.id.suggest_input);
        dialog.findViewById(R.id.suggest_send).setOnClickListener(fragment.networkStatus.getUser().getToken() != null
                ? new SaveNameClickListener(fragment, input, dialog)
                : new DefaultNameClickListener(fragment, input, dialog));
        dialog.show();
    }
}
