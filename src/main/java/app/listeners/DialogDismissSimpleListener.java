/*
 * Click listener that dismisses its dialog. Kind 0 and every other kind take separate switch
 * branches, but both call dismiss, so the stored kind has no effect.
 */
package app.listeners;

public final class DialogDismissSimpleListener implements android.view.View.OnClickListener {
    public final int kind;
    public final android.app.Dialog target;

    public DialogDismissSimpleListener(android.app.Dialog dialog, int i) {
        this.kind = i;
        this.target = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                this.target.dismiss();
                return;
            default:
                this.target.dismiss();
                return;
        }
    }
}
