package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The session step of the default API client (NetworkClients.api). Minimal so far: the request goes
 * on unchanged; the signed-in account's token reaches the user endpoints through the clients built
 * with AdHeaderInterceptor.
 */
public class SessionInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
