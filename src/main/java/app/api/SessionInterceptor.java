package app.api;

import android.content.Context;

import com.welririo.ateia.EasyPlexApp;

import java.io.IOException;

import managers.AdManager;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The session step of the default API client (NetworkClients.api): like the clients built with
 * AdHeaderInterceptor, it sends the signed-in account's token, read from the app's "Preferences"
 * at each request, so the account requests of that client (logout, delete account) reach the
 * user endpoints.
 */
public class SessionInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        AdManager account = new AdManager(EasyPlexApp.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        return new AdHeaderInterceptor(account).intercept(chain);
    }
}
