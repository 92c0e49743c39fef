/*
 * Wraps the system connectivity service for the stored context. It returns either the legacy
 * active network info or, on API 23 and later, the capabilities of the active network, and each
 * call looks the service up again.
 */
package app.network;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;

public final class ConnectivityHelper {
  public final Context context;

  public ConnectivityHelper(@NonNull Context context) {
    this.context = context;
  }


  public final NetworkInfo getActiveNetworkInfo2() {
    ConnectivityManager connectivityManager =(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    return connectivityManager.getActiveNetworkInfo();

  }
  @TargetApi(Build.VERSION_CODES.M)
  public final NetworkCapabilities getActiveNetworkCapabilities() {
    ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    Network activeNetwork = connManager.getActiveNetwork();
    // When no network is active there are no capabilities to query, so callers get null and must
    // handle it.
    if (activeNetwork == null) {
      return null;
    }
    return connManager.getNetworkCapabilities(activeNetwork);

  }

}
