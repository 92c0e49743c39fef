package app.player.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.settings.SettingsActivity;

/**
 * "Go premium" of the watch-ads dialog of a history row: opens the settings screen, where the
 * plans are, and closes the dialog. Every kind does the same.
 */
public final class GoProClickListener implements View.OnClickListener {
    public final PlayerFragment.PlayerFragmentHelper helper;
    public final Dialog dialog;
    public final int kind;

    public GoProClickListener(PlayerFragment.PlayerFragmentHelper helper, Dialog dialog, int kind) {
        this.helper = helper;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        helper.fragment.context.startActivity(new Intent(helper.fragment.context, SettingsActivity.class));
        dialog.dismiss();
    }
}
