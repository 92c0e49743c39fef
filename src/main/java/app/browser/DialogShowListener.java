/*
 * Connects the edit-bookmark dialog's positive, negative and neutral buttons to their click
 * handlers once the dialog is shown.
 */
package app.browser;

import android.content.DialogInterface;
import android.view.View;

import com.welririo.ateia.ui.streaming.MultiClickListener;
import com.applovin.impl.u20;

import app.listeners.ClickActionHandler;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final EditBookmarkDialogFragment dialog;

    public DialogShowListener(EditBookmarkDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The buttons are looked up in onShow, after the dialog exists on screen. Setting a
        // View.OnClickListener on each button replaces the dialog's default button handling, so a
        // click runs only the handler given here.
        EditBookmarkDialogFragment d = dialog;
        View p = d.dialog
                .getButton(DialogInterface.BUTTON_POSITIVE);
        View n = d.dialog
                .getButton(DialogInterface.BUTTON_NEGATIVE);
        View r = d.dialog
                .getButton(DialogInterface.BUTTON_NEUTRAL);

        p.setOnClickListener(new ClickActionHandler(d, 2));
        n.setOnClickListener(new u20(d, 1));
        r.setOnClickListener(new MultiClickListener(d, 2));
    }

}
