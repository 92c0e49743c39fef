// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

import kotlin.jvm.internal.Ref;

/** Stores a value into a holder; does nothing here. */
public class wq_2 {
    public static void b(Ref.ObjectRef<?> holder, String value) {
    }
}
