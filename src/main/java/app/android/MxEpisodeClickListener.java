/*
 * Holds one process-wide Volley RequestQueue inside a lazily created singleton. Callers get it
 * through getInstance and queue work through add, which returns what the queue's add returns.
 */
package app.android;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The app's one Volley request queue, made on first use from the application context. */
public final class MxEpisodeClickListener {
    private static MxEpisodeClickListener instance;
    private final RequestQueue queue;

    private MxEpisodeClickListener(Context context) {
        // The application context keeps the long-lived queue from holding on to whatever Activity
        // made the first call.
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized, so two first calls cannot make two queues. After the first call the context
     * argument is ignored.
     */
    public static synchronized MxEpisodeClickListener getInstance(Context context) {
        if (instance == null) {
            instance = new MxEpisodeClickListener(context);
        }
        return instance;
    }

    public <T> Request<T> add(Request<T> request) {
        return queue.add(request);
    }
}
