package app.http;

import okhttp3.OkHttpClient;

/**
 * The HTTP client of the backend requests.
 */
public final class OkHttpClientHolder {
    public final OkHttpClient client;

    public OkHttpClientHolder(OkHttpClient client) {
        this.client = client;
    }
}
