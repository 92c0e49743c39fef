package util;

import app.listeners.AppUtils;

/**
 * The shared screen helpers ({@link AppUtils}) as the player dialogs name them: starting a stream
 * in the built-in player or an external one, the device id, time formatting and toasts.
 */
public final class PlayerUtils extends AppUtils {
    private PlayerUtils() {
    }
}
