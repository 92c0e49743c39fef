/*
 * Closes its dialog when clicked.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.ui.settings.SettingsActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each case, and the default for any other type, calls dismiss, so the type passed to the
        // constructor does not change the outcome of a click.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            case 2:
                this.dialog.dismiss();
                break;
            default:
                int i = SettingsActivity.ZERO;
                this.dialog.dismiss();
                break;
        }
    }
}
