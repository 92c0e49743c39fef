// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry serves.
package network;

import request.HttpRequest;

/** Where requests start: a GET or a form POST to a URL. */
public final class RequestBuilder {
    private RequestBuilder() {
    }

    public static HttpRequest.GetBuilder get(String url) {
        return new HttpRequest.GetBuilder(url);
    }

    public static HttpRequest.GetBuilder forUrl(String url) {
        return get(url);
    }

    public static HttpRequest.PostBuilder post(String url) {
        return new HttpRequest.PostBuilder(url);
    }
}
