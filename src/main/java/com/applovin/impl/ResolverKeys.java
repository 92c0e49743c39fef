package com.applovin.impl;

import session.AppSession;

/**
 * Outlined read of the resolver key that the stream resolvers send with their host requests.
 */
public final class ResolverKeys {

    private ResolverKeys() {
    }

    /**
     * Returns the settings' resolver key. The resolver about to use it must exist: a null one
     * throws NullPointerException before the key is read.
     */
    public static String forResolver(AppSession session, Object resolver) {
        resolver.getClass();
        return session.getSettings().getResolverKey();
    }
}
