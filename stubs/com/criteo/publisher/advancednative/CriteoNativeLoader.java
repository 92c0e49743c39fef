// Stand-in for a Criteo SDK class (its native ad loader), named by the app's merged lambdas; only the members they call.
package com.criteo.publisher.advancednative;

/** Native ad loader; its deferred step does nothing here. */
public class CriteoNativeLoader {
    public static void b(CriteoNativeLoader loader) {
    }
}
