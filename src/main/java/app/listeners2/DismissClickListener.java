/*
 * Closes the given dialog on click; every mode value, 0 or any other, leads to the same dismiss
 * call.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
