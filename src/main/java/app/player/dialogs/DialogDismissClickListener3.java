/*
 * Closes its dialog when clicked.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import app.home.HomeFragment2;

public final class DialogDismissClickListener3 implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * type only picks a branch in onClick, and the dialog must be non-null because every branch
     * calls dismiss on it.
     */
    public DialogDismissClickListener3(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every branch, including the default for values outside 0 to 3, calls dismiss, so the
        // type passed to the constructor does not change what a click does.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            case 2:
                int i = AnimeDetailsActivity.NONE;
                this.dialog.dismiss();
                break;
            case 3:
                HomeFragment2.Companion companion = HomeFragment2.Companion;
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
