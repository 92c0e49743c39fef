package com.welririo.ateia.ui.search;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.users.UserProfiles;

import app.home.HomeFragment2;

/**
 * Click on the signed-in account in the home drawer, by kind. 2 is the profile button: it opens
 * the profiles screen of the account.
 */
public final class UserActionListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final Object user;
    public final int kind;

    public UserActionListener(HomeFragment2 fragment, Object user, int kind) {
        this.fragment = fragment;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
    }
}
