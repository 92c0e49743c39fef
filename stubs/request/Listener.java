// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry serves.
package request;

import com.androidnetworking.error.ANError;

/** What a request reports to, on the main thread: the answer as text, or the failure. */
public interface Listener {
    void onResponse(String response);

    void onError(ANError anError);
}
