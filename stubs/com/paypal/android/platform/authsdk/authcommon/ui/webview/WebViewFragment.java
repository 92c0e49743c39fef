// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

/** Part of the PayPal checkout UI. */
public class WebViewFragment {
    public static void o(WebViewFragment webViewFragment, Boolean flag) {
    }

    public static void q(WebViewFragment webViewFragment, Boolean flag) {
    }
}
