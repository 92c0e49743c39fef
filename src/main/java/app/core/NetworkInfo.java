package app.core;

import app.network.ConnectivityHelper;

/**
 * The device's connectivity as the settings backend sees it, read through ConnectivityHelper.
 */
public final class NetworkInfo {
    public final ConnectivityHelper connectivity;

    public NetworkInfo(ConnectivityHelper connectivity) {
        this.connectivity = connectivity;
    }
}
