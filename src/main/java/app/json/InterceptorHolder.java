package app.json;

import okhttp3.Interceptor;

/**
 * The interceptor that adds the authorization and JSON accept headers (app.api.AuthInterceptor).
 */
public final class InterceptorHolder {
    public final Interceptor interceptor;

    public InterceptorHolder(Interceptor interceptor) {
        this.interceptor = interceptor;
    }
}
