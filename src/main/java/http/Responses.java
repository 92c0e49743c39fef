package http;

import com.android.volley.Response;

/** The Volley response listeners, under the names the app's callbacks implement them by. */
public final class Responses {
    private Responses() {
    }

    /** Told when a request fails. */
    public interface FailureListener extends Response.ErrorListener {
    }

    /** Told the parsed answer of a request. */
    public interface SuccessListener<T> extends Response.Listener<T> {
    }
}
