/*
 * Click handler whose action depends on an integer mode set at construction. Modes 0 to 5 dismiss
 * the target dialog, and any other mode asks the target listener to show its referer clipboard
 * dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.ui.settings.SettingsActivity;

import app.ui.listeners.EasyPlexEpisodeClickListener;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final View.OnCreateContextMenuListener target;

    /**
     * The target is typed only as a context-menu listener, so onClick casts it to Dialog or to the
     * episode listener depending on mode.
     */
    public DialogClickListener(View.OnCreateContextMenuListener listener, int i) {
        this.mode = i;
        this.target = listener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener target = this.target;
        // Modes 0 to 5 all end in dismiss(), so the target must be a Dialog for each of them.
        switch (this.mode) {
            case 0:
                ((Dialog) target).dismiss();
                return;
            case 1:
                ((Dialog) target).dismiss();
                return;
            case 2:
                ((Dialog) target).dismiss();
                return;
            case 3:
                ((Dialog) target).dismiss();
                return;
            case 4:
                ((Dialog) target).dismiss();
                return;
            case 5:
                int state = SettingsActivity.DEFAULT_STATE;
                ((Dialog) target).dismiss();
                return;
            // Every mode outside 0 to 5 lands here, and the target must then be the episode click
            // listener or the cast throws.
            default:
                ((EasyPlexEpisodeClickListener) target).showRefererDialog("referer_clipboard_dialog");
                return;
        }
    }
}
