/*
 * Dismisses the stored dialog when clicked, whatever kind was passed to the constructor. Kind 0,
 * kind 1 and the default branch each end in dismiss; kind 1 and the default first read a static
 * value from another screen.
 */
package app.listeners;

import com.welririo.ateia.ui.streaming.StreamingetailsActivity;

import app.home.HomeFragment2;

public final class DialogCloseListener implements android.view.View.OnClickListener {
    public final int kind;
    public final android.app.Dialog target;

    public DialogCloseListener(android.app.Dialog dialog, int i) {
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
                int i = StreamingetailsActivity.initialFlag;
                this.target.dismiss();
                return;
            default:
                HomeFragment2.Companion stateCompanion = HomeFragment2.Companion;
                this.target.dismiss();
                return;
        }
    }
}
