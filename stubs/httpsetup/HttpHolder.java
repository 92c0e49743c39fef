// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry serves.
package httpsetup;

import okhttp3.OkHttpClient;

/** The client every request runs on; the app sets it (VideoResolver builds one with a disk cache). */
public final class HttpHolder {
    public static OkHttpClient client;

    private HttpHolder() {
    }
}
