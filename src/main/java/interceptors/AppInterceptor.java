package interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The base client's interceptor (NetworkClients.httpClient). Mode 1 asks for JSON on every request
 * ({@code Accept: application/json}), so the backend answers errors as JSON too; mode 0 leaves the
 * requests as they are.
 */
public class AppInterceptor implements Interceptor {
    private final int mode;

    public AppInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (mode != 1) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
