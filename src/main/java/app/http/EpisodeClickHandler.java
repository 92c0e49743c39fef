package app.http;

/**
 * Name helpers of the HTTP client registry: the key a client is registered under and the empty
 * check its tasks make before refreshing.
 */
public final class EpisodeClickHandler {

    /** The key of the default client, used when no name is given. */
    public static final String DEFAULT_NAME = "[DEFAULT]";

    private EpisodeClickHandler() {
    }

    public static String resolveName(String name) {
        return isNullOrEmpty(name) ? DEFAULT_NAME : name;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
