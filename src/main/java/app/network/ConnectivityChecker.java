package app.network;

import android.content.Context;

/**
 * The connectivity checks of the app's context (see AppUtils.isNetworkAvailable).
 */
public final class ConnectivityChecker {
    public final Context context;

    public ConnectivityChecker(Context context) {
        this.context = context;
    }
}
