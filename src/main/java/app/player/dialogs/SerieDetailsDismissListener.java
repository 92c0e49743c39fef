/*
 * Dismisses the stored dialog when the bound view is clicked. Every kind leads to dismiss, and the
 * default branch first reads the series details activity's default index.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

public final class SerieDetailsDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    /**
     * kind only chooses the switch branch and does not change the outcome.
     */
    public SerieDetailsDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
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
                int defaultIndex = SerieDetailsActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
        }
    }
}
