/*
 * On a long press, shows a short toast with the history entry's details text, using the context of
 * the fragment that owns the helper.
 */
package app.player.dialogs;

import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.data.local.entity.History;

public final class HistoryLongClickListener implements View.OnLongClickListener {
    public final PlayerFragment.PlayerFragmentHelper holder;
    public final History history;

    public HistoryLongClickListener(PlayerFragment.PlayerFragmentHelper playerFragmentHelper, History history) {
        this.holder = playerFragmentHelper;
        this.history = history;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // String concatenation turns details into text, so a null value prints as null instead of
        // throwing.
        Toast.makeText(this.holder.owner.context, "" + this.history.details, Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed, so the view may still handle it
        // further.
        return false;
    }
}
