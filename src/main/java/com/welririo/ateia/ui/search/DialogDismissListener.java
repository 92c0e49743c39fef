/*
 * Click handler that dismisses the dialog given at construction; the genre dialog uses it on its
 * close button.
 */
package com.welririo.ateia.ui.search;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
