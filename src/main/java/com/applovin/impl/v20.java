package com.applovin.impl;

import com.welririo.ateia.ui.users.UserProfilesAdapter;

import io.reactivex.functions.Action;

/**
 * Carries a screen for the code that runs after it: the profiles adapter's selection listener
 * (the profiles screen, which reloads the list after a delete), and the completion of the home
 * notifications button's long press, which has nothing left to do once the cache is cleared.
 */
public final class v20 implements Action, UserProfilesAdapter.SelectionListener {
    public final Object b;

    public v20(Object b) {
        this.b = b;
    }

    @Override
    public void run() {
    }
}
