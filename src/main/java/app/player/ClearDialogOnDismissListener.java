/*
 * Clears the player's bottomSheetDialog field whenever the dialog it is attached to is dismissed,
 * so the player keeps no reference to a closed sheet.
 */
package app.player;

import android.content.DialogInterface;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

public final class ClearDialogOnDismissListener implements DialogInterface.OnDismissListener {
    public final EasyPlexMainPlayer player;

    public ClearDialogOnDismissListener(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.player.bottomSheetDialog = null;
    }
}
