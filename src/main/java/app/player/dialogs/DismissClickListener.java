/*
 * Closes a dialog on click, and every branch calls dismiss. Modes 1 and 2 first read a static
 * field of the streaming or the series details activity.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.welririo.ateia.ui.streaming.StreamingetailsActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    /**
     * i is stored as mode without a range check; values other than 0, 1 and 2 fall to the default
     * branch, which also dismisses.
     */
    public DismissClickListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1: {
                int i = StreamingetailsActivity.initialFlag;
                this.dialog.dismiss();
                return;
            }
            case 2: {
                int i = SerieDetailsActivity.requestCode;
                this.dialog.dismiss();
                return;
            }
            default:
                this.dialog.dismiss();
                return;
        }
    }}
