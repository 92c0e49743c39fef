// Stand-in for an AppLovin SDK internal (an asynchronous task and its result), named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** Asynchronous task; delivering its result does nothing here. */
public class h4_2 {
    public static void a(h4_2 task, a_2 result) {
    }

    public static void d(h4_2 task, b_2 listener, a_2 result) {
    }

    /** Task result. */
    public static class a_2 {
    }

    /** Result listener. */
    public interface b_2 {
        void a(a_2 result);
    }
}
