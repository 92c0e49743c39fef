package com.welririo.ateia.ui.base;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of the home screen's dialogs (kind 2, the only one used): it dismisses the
 * dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public ActionClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
