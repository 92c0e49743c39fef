// Stand-in for an AppsFlyer SDK internal, named by the app's merged lambdas; only the members they call.
package com.appsflyer.internal;

/** Deferred SDK step; does nothing here. */
public class AFh1nSDK {
    public static void a(AFh1nSDK target, Runnable task) {
    }
}
