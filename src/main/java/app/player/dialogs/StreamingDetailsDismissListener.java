/*
 * Dismisses the stored dialog when the bound view is clicked. Each kind ends in dismiss; kinds 1,
 * 2 and the default first read a static value from the streaming details activity, the home
 * fragment companion or the series details activity.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.welririo.ateia.ui.streaming.StreamingetailsActivity;

public final class StreamingDetailsDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    /**
     * kind only chooses the switch branch and does not change the outcome.
     */
    public StreamingDetailsDismissListener(Dialog dialog, int kind) {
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
            case 1: {
                int defaultIndex = StreamingetailsActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 2: {
                HomeFragment2.Companion requestState = HomeFragment2.Companion;
                dialog.dismiss();
                return;
            }
            default: {
                int defaultIndex = SerieDetailsActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
        }
    }
}
