// Stand-in for an AppsFlyer SDK internal (a remote config listener), named by the app's merged lambdas; only the members they call.
package com.appsflyer.internal;

/** Told when a remote config update finished. */
public interface AFf1mSDK {
    void onRemoteConfigUpdateFinished(AFf1oSDK result);
}
