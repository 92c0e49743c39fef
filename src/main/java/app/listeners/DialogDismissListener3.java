/*
 * Routes a click by kind. Kinds 0 through 4 cast the target to a dialog and dismiss it. Any other
 * kind casts the target to the main player activity and simulates a tap on the action button in
 * its binding.
 */
package app.listeners;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import app.home.HomeFragment2;

public final class DialogDismissListener3 implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                ((android.app.Dialog) this.target).dismiss();
                return;
            case 1:
                ((android.app.Dialog) this.target).dismiss();
                return;
            case 2:
                HomeFragment2.Companion stateCompanion = HomeFragment2.Companion;
                ((android.app.Dialog) this.target).dismiss();
                return;
            case 3:
                ((android.app.Dialog) this.target).dismiss();
                return;
            case 4:
                ((android.app.Dialog) this.target).dismiss();
                return;
            default:
                int i = EasyPlexMainPlayer.initialFlag;
                ((EasyPlexMainPlayer) this.target).binding.actionButton.performClick();
                return;
        }
    }
}
