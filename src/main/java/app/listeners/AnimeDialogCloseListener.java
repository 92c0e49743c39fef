/*
 * Click listener that closes the dialog passed to its constructor. The stored kind picks a switch
 * branch, but every branch, including the default, ends in the same dismiss call on that dialog.
 */
package app.listeners;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

public final class AnimeDialogCloseListener implements android.view.View.OnClickListener {
    public final int kind;
    public final android.app.Dialog target;

    public AnimeDialogCloseListener(android.app.Dialog dialog, int i) {
        this.kind = i;
        this.target = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                this.target.dismiss();
                return;
            case 1:
                int i = AnimeDetailsActivity.NONE;
                this.target.dismiss();
                return;
            default:
                this.target.dismiss();
                return;
        }
    }
}
