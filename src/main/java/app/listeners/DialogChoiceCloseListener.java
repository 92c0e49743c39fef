/*
 * Dismisses the stored dialog on click. Kinds 0, 1, 2 and any other value all end in the same
 * dismiss call, so the kind chosen at construction does not change the outcome.
 */
package app.listeners;

import app.home.HomeFragment2;

public final class DialogChoiceCloseListener implements android.view.View.OnClickListener {
    public final int kind;
    public final android.app.Dialog target;

    public DialogChoiceCloseListener(android.app.Dialog dialog, int i) {
        this.kind = i;
        this.target = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Case 1 differs from the other branches only by reading the companion object first.
        switch (this.kind) {
            case 0:
                this.target.dismiss();
                return;
            case 1:
                HomeFragment2.Companion stateCompanion = HomeFragment2.Companion;
                this.target.dismiss();
                return;
            case 2:
                this.target.dismiss();
                return;
            default:
                this.target.dismiss();
                return;
        }
    }
}
