// Stand-in for an AppsFlyer SDK internal, named by the app's merged lambdas; only the members they call.
package com.appsflyer.internal;

/** Remote config step; does nothing here. */
public class AFb1tSDK {
    public static void c(AFb1tSDK target, AFf1oSDK result) {
    }
}
