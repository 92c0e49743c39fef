// Stand-in for an IronSource SDK internal (its error reporter), named by the app's merged lambdas; only the members they call.
package com.ironsource;

/** Error reporter; reporting does nothing here. */
public class i9_2 {
    private static final i9_2 INSTANCE = new i9_2();

    public static i9_2 d() {
        return INSTANCE;
    }

    public void a(Throwable error) {
    }
}
