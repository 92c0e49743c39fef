package app.util;

/**
 * String joining helpers the compiled code calls in place of "+".
 */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    /** The two values one after the other ("null" for a null one). */
    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String buildUrl(String first, String second) {
        return first + second;
    }
}
