// Stand-in for the Facebook SDK core and Login (com.facebook), a sign-in service.
package com.facebook;

/** An error of the Facebook SDK. */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }

    /** An internal step the app's merged callbacks call with a feature name; nothing to do here. */
    public static void a(String feature, boolean enabled) {
    }
}
