package com.unity3d.services.core.webview.bridge;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * Outlined helpers shared by the app's dialogs and messages: copying a dialog window's attributes
 * into the params the caller then resizes, and building a message around an int.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Builds prefix + value + suffix, e.g. 3, "fromIndex (", ") is less than 0." gives
     * "fromIndex (3) is less than 0.".
     */
    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Copies the dialog window's current attributes into params, so the caller only changes width
     * and height before setting them back after show().
     */
    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
