/*
 * Click listener that dismisses its dialog in both modes; the non-zero mode also reads the
 * HomeFragment2.Companion static field before dismissing, with no other use of it.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;

public final class DialogDismissListener3 implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener3(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                HomeFragment2.Companion status = HomeFragment2.Companion;
                dialog.dismiss();
        }
        return;
    }
}
