/*
 * Click listener whose target type depends on kind. Kinds 0 to 3 treat the target as a dialog and
 * dismiss it. Any other kind treats the target as the main player activity and hides the overlay
 * layout in its view binding.
 */
package app.listeners;

import android.view.View;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import app.home.HomeFragment2;

public final class DialogDismissHideListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogDismissHideListener(Object obj, int i) {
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
                ((android.app.Dialog) this.target).dismiss();
                return;
            case 3:
                HomeFragment2.Companion stateCompanion = HomeFragment2.Companion;
                ((android.app.Dialog) this.target).dismiss();
                return;
            default:
                int i = EasyPlexMainPlayer.initialFlag;
                ((EasyPlexMainPlayer) this.target).binding.overlayLayout.setVisibility(View.GONE);
                return;
        }
    }
}
