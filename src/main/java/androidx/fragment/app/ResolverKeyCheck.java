package androidx.fragment.app;

import session.AppSession;

/**
 * Outlined check of the resolver key before it is copied to the resolvers.
 */
public final class ResolverKeyCheck {

    private ResolverKeyCheck() {
    }

    /**
     * True when the configured resolver key is empty; callers check it for null first, so a
     * key is only used when it has text.
     */
    public static boolean isEmpty(AppSession session) {
        return session.getSettings().getResolverKey().isEmpty();
    }
}
