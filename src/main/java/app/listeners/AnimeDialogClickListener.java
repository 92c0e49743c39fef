/*
 * Dismisses the dialog it was built with whenever the clicked view fires. Each action code,
 * including any value outside 0 and 1, ends in the same dismiss call, so the code only decides
 * which branch runs.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;

public final class AnimeDialogClickListener
    implements View.OnClickListener {
    public final Dialog dialog;

    public final int action;

    /**
     * Both values are final, so one listener instance always takes the same branch and always
     * dismisses the same dialog.
     */
    public AnimeDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;

        switch (action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                int none = AnimeDetailsActivity.NONE;
                dialog.dismiss();
                break;
            }
            default: {
                int zero = SettingsActivity.ZERO;
                dialog.dismiss();
                break;
            }
        }
    }
}
