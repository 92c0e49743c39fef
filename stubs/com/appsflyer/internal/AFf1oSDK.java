// Stand-in for an AppsFlyer SDK internal (a remote config result), named by the app's merged lambdas; only the members they call.
package com.appsflyer.internal;

/** Remote config update result. */
public class AFf1oSDK {
}
