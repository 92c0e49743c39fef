package com.applovin.impl.adview;

import android.widget.Toast;

import dialogs.CompatToast;

/**
 * The app's listener for a toast that lost its window (the "subscription ended" toast on Android
 * 7.1): the toast is dropped, since the screen goes to the splash right after.
 */
public final class c0_2 implements CompatToast.BadTokenListener {

    @Override
    public void onBadTokenCaught(Toast toast) {
    }
}
