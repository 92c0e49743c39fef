// Stand-in for an Appodeal SDK internal (a Firebase service callback; the name keeps R8's $), named by the app's merged lambdas; only the members they call.
package com.appodeal.ads.services.firebase;

import kotlin.jvm.functions.Function1;

/** Passes a Firebase task result on; does nothing here. */
public class FirebaseService$c {
    public static void a(Function1 callback, Object result) {
    }
}
