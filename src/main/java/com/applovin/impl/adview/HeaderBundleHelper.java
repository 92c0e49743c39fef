package com.applovin.impl.adview;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;

import app.listeners.AppConfig;

/**
 * Fills the HTTP header bundle an external player (MX Player, VLC, Web Video Caster) receives with
 * the stream's request: the picked stream's User-Agent, or the device's web User-Agent.
 */
public final class HeaderBundleHelper {
    private HeaderBundleHelper() {
    }

    public static void putHeader(Context context, Bundle bundle, String name) {
        String userAgent = AppConfig.userAgent;
        if (userAgent == null || userAgent.isEmpty()) {
            userAgent = WebSettings.getDefaultUserAgent(context);
        }
        bundle.putString(name, userAgent);
    }
}
