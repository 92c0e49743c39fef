// Stand-in for an Amazon DTB SDK internal (its OM SDK session manager), named by the app's merged lambdas; only the members they call.
package com.amazon.device.ads;

import android.content.Context;

/** Part of the SDK named by the merged lambdas. */
public class DtbOmSdkSessionManager {
    public static void a(DtbOmSdkSessionManager dtbOmSdkSessionManager) {
    }

    public static void b(DtbOmSdkSessionManager dtbOmSdkSessionManager) {
    }

    public static void f(Context context) {
    }

    public static void g(DtbOmSdkSessionManager dtbOmSdkSessionManager) {
    }
}
