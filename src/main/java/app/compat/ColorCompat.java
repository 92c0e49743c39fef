package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A colour resource of the app's theme. */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
