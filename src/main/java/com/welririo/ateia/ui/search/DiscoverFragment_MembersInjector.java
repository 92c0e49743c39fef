package com.welririo.ateia.ui.search;

import dagger.MembersInjector;

/**
 * Adds no members of its own.
 */
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {

    /** There are no injected members, so nothing is set. */
    @Override
    public void injectMembers(DiscoverFragment instance) {
    }
}
