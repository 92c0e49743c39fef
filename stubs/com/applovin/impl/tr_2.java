// Stand-in for an AppLovin SDK internal, named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

import android.webkit.WebView;

/** Web view step; does nothing here. */
public class tr_2 {
    public static void e(WebView webView) {
    }
}
