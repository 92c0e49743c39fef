/*
 * Dismisses the stored dialog whatever the action is. All four branches select this.dialog, and
 * the single dismiss after the switch runs for every action value.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.ui.settings.SettingsActivity;

import app.home.HomeFragment2;

public final class DialogDismissListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Every branch assigns this variable. A null dialog from the constructor therefore
        // surfaces as a NullPointerException at the dismiss call below.
        Dialog dialog;
        switch (action) {
            case 0: {
                dialog = this.dialog;
                break;
            }
            case 1: {
                HomeFragment2.Companion companion = HomeFragment2.Companion;
                dialog = this.dialog;
                break;
            }
            case 2: {
                dialog = this.dialog;
                break;
            }
            // Covers action 3 and any value not matched above, including negatives.
            default: {
                dialog = this.dialog;
                int zero = SettingsActivity.ZERO;
                break;
            }
        }
        dialog.dismiss();
    }
}
