package dialogs;

import android.app.Dialog;

import com.welririo.ateia.data.local.entity.Notification;

/** The home screen's notifications dialog, as its items report back: which one was chosen, and in which dialog. */
public final class ActionDialog {
    private ActionDialog() {
    }

    /** Told of the notification chosen in the dialog. */
    public interface DialogAttachListener {
        void onDialogAttached(Notification item, Dialog dialog);
    }
}
