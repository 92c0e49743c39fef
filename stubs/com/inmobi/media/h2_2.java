// Stand-in for an InMobi SDK internal (web view helpers), named by the app's merged lambdas; only the members they call.
package com.inmobi.media;

import android.webkit.WebView;

/** Holder of the nested web view step. */
public class h2_2 {
    /** Web view steps; a is the single instance and its step does nothing here. */
    public static final class b_2 {
        public static final b_2 a = new b_2();

        public void a(WebView webView) {
        }
    }
}
