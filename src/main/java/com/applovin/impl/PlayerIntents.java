package com.applovin.impl;

import android.content.Intent;
import android.net.Uri;

/**
 * Outlined set-up of an intent that hands a stream to an external player app.
 */
public final class PlayerIntents {

    private PlayerIntents() {
    }

    /**
     * Points intent at url with the given MIME type (e.g. "video/*") and restricts it to the
     * player package, so only that app can resolve it.
     */
    public static void setStream(String url, Intent intent, String type, String packageName) {
        intent.setDataAndType(Uri.parse(url), type);
        intent.setPackage(packageName);
    }
}
