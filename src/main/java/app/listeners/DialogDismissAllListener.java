/*
 * Click listener that dismisses the dialog given to its constructor. The kind is stored and
 * switched on, but branches 0, 1, 2 and the default all make the same dismiss call, so any int
 * works.
 */
package app.listeners;

public final class DialogDismissAllListener implements android.view.View.OnClickListener {
    public final int kind;
    public final android.app.Dialog target;

    public DialogDismissAllListener(android.app.Dialog dialog, int i) {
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
