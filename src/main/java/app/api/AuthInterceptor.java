/*
 * Adds two headers to each request on whichever client registers it: an Authorization value
 * decoded from a fixed Base64 constant on every call, and Accept: application/json. It then passes
 * the rebuilt request on down the chain.
 */
package app.api;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Adds the authorization and JSON accept headers to each request.
 */
public final class AuthInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Request.Builder builder = request.newBuilder();
        byte[] decoded = Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", 0);
        String authorization = new String(decoded, StandardCharsets.UTF_8);
        // addHeader appends, so an Authorization header already on the request stays alongside
        // this one.
        builder.addHeader("Authorization", authorization);
        builder.addHeader("Accept", "application/json");
        Request newRequest = builder.build();
        return realChain.proceed(newRequest);
    }
}
