package app.ui.favorites;

import android.app.Dialog;
import android.view.View;

/** The cancel button of a confirmation dialog: it closes the dialog and changes nothing. */
public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CancelClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
