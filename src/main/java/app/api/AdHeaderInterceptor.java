package app.api;

import java.io.IOException;

import com.welririo.ateia.data.model.auth.UserAuthInfo;

import managers.AdManager;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the signed-in account's token with each request ({@code Authorization: Bearer <token>}), so
 * the backend's user endpoints (user, profiles, devices, favourites, comments, subscriptions) answer
 * for that account. The token is read from the AdManager on every request, so a sign-in or sign-out
 * applies to the next call; while signed out the request goes unchanged.
 */
public class AdHeaderInterceptor implements Interceptor {
    private final AdManager adManager;

    public AdHeaderInterceptor(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        UserAuthInfo account = adManager.getAuth();
        String token = account == null ? null : account.getToken();
        if (token == null || token.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().addHeader("Authorization", "Bearer " + token).build());
    }
}
