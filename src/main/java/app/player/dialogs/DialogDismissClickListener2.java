/*
 * Closes the dialog it was built with whenever the view it is attached to is tapped. The kind
 * value selects a switch branch, and each branch, including the default for any unlisted value,
 * ends in the same dismiss call.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.ui.streaming.StreamingetailsActivity;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    /**
     * The kind is stored without a range check; since the default branch also dismisses, any int
     * behaves like kinds 0 to 2.
     */
    public DialogDismissClickListener2(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1: {
                int i = StreamingetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            }
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
