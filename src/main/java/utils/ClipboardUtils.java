package utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Reads the system clipboard.
 */
public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    /** The current clip, or null when the clipboard is empty or there is no clipboard service. */
    public static ClipData getClipData(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        return clipboard.getPrimaryClip();
    }
}
