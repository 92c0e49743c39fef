/*
 * Dismisses the given dialog on click. Mode 0 and every other mode end in the same dismiss call
 * and differ only in which class's static member is read first.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import app.home.HomeFragment2;

public final class DialogDismissClickListener2 implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DialogDismissClickListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                int i = AnimeDetailsActivity.NONE;
                dialog.dismiss();
                break;
            }
            default: {
                HomeFragment2.Companion companion = HomeFragment2.Companion;
                // dismiss, unlike hide, removes the dialog from the screen and ends its showing
                // state.
                dialog.dismiss();
                break;
            }
        }
    }
}
