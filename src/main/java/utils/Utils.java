package utils;

import java.util.regex.Pattern;

import app.listeners.AppUtils;

/**
 * Helpers of the download manager's screens.
 */
public final class Utils {
    /** A version number such as "1.2.3" (the same as AppUtils.pattern). */
    public static final Pattern PATTERN = AppUtils.pattern;

    private Utils() {
    }
}
