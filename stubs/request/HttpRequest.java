// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry serves.
package request;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import httpsetup.HttpHolder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request. {@link #enqueue} runs it on OkHttp (the client set in {@link HttpHolder}) and tells
 * the listener on the main thread: the body of a 2xx answer, or an error for anything else.
 */
public class HttpRequest {
    private final Request request;

    HttpRequest(Request request) {
        this.request = request;
    }

    public void enqueue(Listener listener) {
        OkHttpClient client = HttpHolder.client;
        if (client == null) {
            client = HttpHolder.client = new OkHttpClient();
        }
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                int code = response.code();
                response.close();
                if (code >= 200 && code < 300) {
                    main.post(() -> listener.onResponse(body));
                } else {
                    // A non-2xx answer reaches the listener as an error holding only the text
                    // "HTTP " plus the status code, and the body read above is dropped. The
                    // library's ANError for a server error carries the status code and the error
                    // body.
                    main.post(() -> listener.onError(new ANError("HTTP " + code)));
                }
            }
        });
    }

    static void addHeaders(Request.Builder builder, String userAgent, Map<String, List<String>> headers) {
        if (userAgent != null) {
            builder.header("User-Agent", userAgent);
        }
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            for (String value : header.getValue()) {
                builder.addHeader(header.getKey(), value);
            }
        }
    }

    /** A GET request being set up. */
    public static class GetBuilder {
        public final String url;
        public String userAgent;
        public final HashMap<String, List<String>> headers = new HashMap<>();
        /** What setBody was given; a GET sends no body. */
        public Object body;

        public GetBuilder(String url) {
            this.url = url;
        }

        public GetBuilder addHeader(String name, String value) {
            headers.computeIfAbsent(name, n -> new ArrayList<>()).add(value);
            return this;
        }

        public GetBuilder setBody(Object body) {
            this.body = body;
            return this;
        }

        public HttpRequest build() {
            Request.Builder builder = new Request.Builder().url(url).get();
            addHeaders(builder, userAgent, headers);
            return new HttpRequest(builder.build());
        }

        public HttpRequest newCall() {
            return build();
        }
    }

    /** A form POST being set up. */
    public static class PostBuilder {
        public final String url;
        public final HashMap<String, String> bodyParams = new HashMap<>();
        public final HashMap<String, List<String>> headers = new HashMap<>();

        public PostBuilder(String url) {
            this.url = url;
        }

        public HttpRequest build() {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : bodyParams.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            Request.Builder builder = new Request.Builder().url(url).post(form.build());
            addHeaders(builder, null, headers);
            return new HttpRequest(builder.build());
        }
    }
}
