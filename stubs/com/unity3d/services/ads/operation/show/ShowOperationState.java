// Stand-in for a Unity Ads SDK internal (a show operation), named by the app's merged lambdas; only the members they call.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

/** Show operation; its steps do nothing here. */
public class ShowOperationState {
    public static void b(ShowOperationState state, String value) {
    }

    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {
    }
}
