package com.welririo.ateia.ui.viewmodels;

import dagger.MembersInjector;

/**
 * Has no members; HomeViewModel receives everything through its constructor.
 */
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
    /** There are no injected members, so nothing is set. */
    @Override
    public void injectMembers(HomeViewModel instance) {
    }
}
