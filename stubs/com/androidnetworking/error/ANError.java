// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry serves.
package com.androidnetworking.error;

/** The error a request's listener gets when the request fails. */
public class ANError extends Exception {

    /** What went wrong, as text (the library's field, under its minified name). */
    public final String b;

    public ANError(String message) {
        super(message);
        this.b = message;
    }

    public ANError(Throwable cause) {
        super(cause);
        this.b = String.valueOf(cause);
    }
}
