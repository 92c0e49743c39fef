/*
 * Runs when the user picks an entry in the quality list for a history item. The player type from
 * the session settings decides what happens next. Type 1 opens a full-screen bottom dialog whose
 * four player rows each get a listener carrying the chosen index. Any other type plays the chosen
 * quality URL at once through the history controller.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.quality.QualityOption;

public final class DialogChoiceListener implements android.content.DialogInterface.OnClickListener {
    public final QualityResultCallback holder;
    public final ArrayList items;

    /**
     * qualities holds the resolved options shown in the list; its indices match the which argument
     * received by onClick.
     */
    public DialogChoiceListener(QualityResultCallback callback, ArrayList qualities, MediaCatalog catalog, History history) {
        this.holder = callback;
        this.items = qualities;
        this.source = catalog;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualityResultCallback b = this.holder;
        // The settings are reached through the callback's owner chain, so that chain must already
        // be populated when the choice is made.
        int playerType = b.owner.parent.host.session.getSettings().getPlayerType();
        ArrayList<QualityOption> qualities = this.items;
        MediaCatalog src = this.source;
        History history = this.history;
        HistoryAdapter.ControllerDialogs controller = b.owner.parent;

        // Player type 1 defers the choice of external player to the bottom dialog; any other value
        // skips the dialog entirely.
        if (playerType == 1) {
            Dialog dialog = new Dialog(controller.host.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Zero window animations make the dialog appear without a transition.
            params.windowAnimations = 0;

            dialog.getWindow().setAttributes(params);
            // These are applied by the setAttributes calls after show().
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each row gets the same quality list and selected index, so the player picked in this
            // dialog plays the quality already chosen in the list.
            vlcLayout.setOnClickListener(new StreamSourceClickListener(this.holder, qualities, which, src, dialog));
            mxLayout.setOnClickListener(new QueueClickListener(this.holder, qualities, which, src, dialog, 1));
            webCastLayout.setOnClickListener(new ServerClickListener(this.holder, qualities, which, src, dialog, 1));
            easyPlexLayout.setOnClickListener(new MediaActionClickListener4(this.holder, source, history, items, which, dialog));
            dialog.show();
            Window window = dialog.getWindow();
            window.setAttributes(params);
            // The close button listener receives the dialog together with mode 0.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new EpisodeDismissClickListener(dialog, 0));
            // The layout parameters are applied once more after this second show() so the bottom,
            // full-size placement holds.
            dialog.show();
            window = dialog.getWindow();
            window.setAttributes(params);
        } else {
            // Outside the bottom dialog, the episode index passed to playback is fixed at 0.
            String str2 = qualities.get(which).url;
            HistoryAdapter.ControllerDialogs.playStream(controller, source, history, 0, str2);
        }
    }

    /**
     * These fields are assigned in the constructor even though they are declared after onClick.
     */
    public final MediaCatalog source;
    public final History history;
}
