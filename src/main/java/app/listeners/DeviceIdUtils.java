/*
 * Reads device facts from system services. getDeviceId turns the Android ID and the Wi-Fi MAC
 * address into a UUID string built from their hash codes. isOnMobileData treats any state without
 * a Wi-Fi transport as mobile data.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.util.UUID;

public final class DeviceIdUtils {

    /**
     * Builds a device ID from the Android ID and the Wi-Fi MAC address.
     */

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        WifiManager wifiManager = 
            (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        String macAddress = 
            wifiManager.getConnectionInfo().getMacAddress();
        String androidId = 
            Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        
        // Concatenating with "" turns a null Android ID into the text "null" before hashing. Each
        // 32-bit hash is sign-extended into a 64-bit half of the UUID, so a hash of -1 fills that
        // half with all ones.
        UUID uuid = new UUID(
            ("" + androidId).hashCode(),
            macAddress.hashCode());

        return uuid.toString();
    }

    /**
     * Returns true unless the active network uses Wi-Fi.
     */

    @SuppressLint("WrongConstant")
    public static boolean isOnMobileData(Context context) {
        ConnectivityManager cm = 
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // When no ConnectivityManager is available, the result defaults to mobile data.
        if (cm == null) return true;

        Network activeNetwork = cm.getActiveNetwork();
        NetworkCapabilities networkCapabilities = 
                cm.getNetworkCapabilities(activeNetwork);

        // No active network counts as not being on Wi-Fi.
        if (networkCapabilities == null) return true;
        // Any active network without Wi-Fi transport, such as cellular or Ethernet, returns true.
        return !networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
        );
    }
}
