package com.welririo.ateia.ui.streaming;

import dagger.MembersInjector;

/**
 * Field injector for StreamingFragment; it declares no members of its own.
 */
public final class StreamingFragment_MembersInjector implements MembersInjector<StreamingFragment> {

    /** There are no injected members, so nothing is set. */
    @Override
    public void injectMembers(StreamingFragment instance) {
    }
}
