package ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler of the main thread, where the update dialog's download listener runs, so it can update
 * the dialog's views.
 */
public final class AdsDialogHandler extends Handler {

    public AdsDialogHandler() {
        super(Looper.getMainLooper());
    }
}
