package com.welririo.ateia.ui.streaming;

import dagger.MembersInjector;

/**
 * Field injector for StreamingetailsActivity; it declares no members of its own.
 */
public final class StreamingetailsActivity_MembersInjector implements MembersInjector<StreamingetailsActivity> {

    /** There are no injected members, so nothing is set. */
    @Override
    public void injectMembers(StreamingetailsActivity instance) {
    }
}
