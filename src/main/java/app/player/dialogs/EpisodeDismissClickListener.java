/*
 * Closes the dialog it was built with whenever the view it is attached to is tapped. The kind
 * value selects a switch branch, and each listed branch and the default for any other value end in
 * the same dismiss call.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    /**
     * The dialog is not null-checked here; with a null dialog, onClick throws NullPointerException
     * on the dismiss call.
     */
    public EpisodeDismissClickListener(Dialog dialog, int i) {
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
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default: {
                int i = EpisodeDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            }
        }
    }
}
