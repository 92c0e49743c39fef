/*
 * Dismisses its dialog on click for any action code. Codes 0, 1 and all others reach dismiss,
 * after at most reading a static member of HomeFragment2 or SerieDetailsActivity.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;


public final class DialogDismissClickListener2 implements android.view.View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    /**
     * The dialog must be non-null because every case calls dismiss on it; the id only selects
     * which static member is read first.
     */
    public DialogDismissClickListener2(Dialog dialog, int id2) {
        this.action = id2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog current;
        switch (action) {
            case 0:
                current = this.dialog;
                HomeFragment2.Companion companion = HomeFragment2.Companion;
                current.dismiss();
                break;
            case 1:
                current = this.dialog;
                current.dismiss();
                break;
            default:
                int defaultIndex = SerieDetailsActivity.DEFAULT_INDEX;
                current = this.dialog;
                current.dismiss();
        }

    }
}
