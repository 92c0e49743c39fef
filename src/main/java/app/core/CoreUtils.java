package app.core;

/**
 * Defaults of the download manager's settings.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** The value an integer setting has before it is set: none (0). */
    public static int getDefaultInt() {
        return 0;
    }
}
