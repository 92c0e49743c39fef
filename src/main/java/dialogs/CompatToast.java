package dialogs;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * A short toast that survives Android 7.1's bad window token: when the toast's window can no longer
 * be added (its activity is gone), the listener hears of it instead of the app crashing.
 */
public final class CompatToast {

    /** Told when the toast could not be shown because its window token was no longer valid. */
    public interface BadTokenListener {
        void onBadTokenCaught(Toast toast);
    }

    private final Toast toast;
    private BadTokenListener listener;

    private CompatToast(Toast toast) {
        this.toast = toast;
    }

    /** A short toast with the text, not shown yet. */
    public static CompatToast create(Context context, CharSequence text) {
        return new CompatToast(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public CompatToast setListener(BadTokenListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            if (listener != null) {
                listener.onBadTokenCaught(toast);
            }
        }
    }
}
