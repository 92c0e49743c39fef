package com.welririo.ateia.ui.viewmodels;

import dagger.MembersInjector;

/**
 * Has no members; MoviesListViewModel's fields are set in its factory instead.
 */
public final class MoviesListViewModel_MembersInjector implements MembersInjector<MoviesListViewModel> {
    /** There are no injected members, so nothing is set. */
    @Override
    public void injectMembers(MoviesListViewModel instance) {
    }
}
