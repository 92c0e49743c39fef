package com.applovin.impl.adview;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import session.AppSession;

/**
 * Outlined dialog set-up used before a dialog's window params are adjusted, and the header that
 * external players receive with a stream.
 */
public final class h0_2 {

    private h0_2() {
    }

    /**
     * Applies the window feature (such as Window.FEATURE_NO_TITLE), the layout and the cancelable
     * flag, in that order since the feature must be requested before content is set, and returns
     * the dialog's window.
     */
    public static Window setUpDialog(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /**
     * Puts the settings' user agent into headers under name ("User-Agent" or "Referer"); the
     * bundle then goes to the external player with the stream.
     */
    public static void putUserAgent(AppSession session, Bundle headers, String name) {
        headers.putString(name, session.getSettings().getUserAgent());
    }
}
