package network;

import com.android.volley.Response;

/** Volley's request listeners, under the name the app's callbacks implement them by. */
public final class ApiRequest {
    private ApiRequest() {
    }

    /** Told when a request fails. */
    public interface ErrorListener extends Response.ErrorListener {
    }
}
