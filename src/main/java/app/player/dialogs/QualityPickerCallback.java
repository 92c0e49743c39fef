/*
 * Receives the result of resolving a history item's video into quality options and turns it into a
 * user choice. On success with a non-null list it shows an alert dialog of quality labels, and
 * each entry is handled by a PlayerChoiceListener. On failure it either shows the four-row player
 * bottom dialog or, for any player type other than 1, plays the first option's URL at once. Every
 * listener created here holds this callback to reach the controller, catalog, history and
 * position.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.quality.QualityOption;
import app.resolver.VideoResolver;

public final class QualityPickerCallback implements VideoResolver.ResolveCallback {
    public final HistoryAdapter.ControllerDialogs.SourceOptionHolder controller;
    public final HistoryAdapter.ControllerDialogs.HistoryCoordinator coordinator;
    public final MediaCatalog source;
    public final History history;
    public final int position;

    /**
     * The same holder is stored in two fields, one typed as SourceOptionHolder and one as
     * HistoryCoordinator, so later code can use either view of it.
     */
    public QualityPickerCallback(HistoryAdapter.ControllerDialogs.SourceOptionHolder b, MediaCatalog catalog, History h, int i) {
        controller = b;
        coordinator = b;
        source = catalog;
        history = h;
        position = i;
    }

    @Override
    public final void onResolved(ArrayList<QualityOption> sources, boolean success) {
        HistoryAdapter.ControllerDialogs.SourceOptionHolder b = controller;
        if (success) {
            if (sources != null) {
                // The labels array is filled in list order, so a tapped index in the alert dialog
                // maps directly to the same index in sources.
                CharSequence[] temp = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    temp[i] = sources.get(i).label;
                }
                Context context = b.parent.host.context;
                AlertDialog.Builder aBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                aBuilder.setTitle(b.parent.host.context.getString(R.string.select_qualities));
                aBuilder.setCancelable(true);

                // The choice listener receives the full list and the position so it can pick the
                // tapped option itself.
                aBuilder.setItems(temp, new PlayerChoiceListener(this, sources, source, history, position));

                aBuilder.show();
            } else {
                // A successful resolve with no list only produces a short toast.
                Toast.makeText(b.parent.host.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The failure branch still reads sources, which therefore must hold usable options
            // here as well.
            int playerType = b.parent.host.session.getSettings().getPlayerType();
            HistoryAdapter.ControllerDialogs controller = b.parent;
            // Player type 1 lets the user pick an external player row; any other value plays
            // immediately.
            if (playerType == 1) {
                Context context = controller.host.context;
                Dialog bottomDialog = new Dialog(context);
                bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                bottomDialog.setCancelable(false);
                bottomDialog.setContentView(R.layout.dialog_bottom_stream);
                WindowManager.LayoutParams params = bottomDialog.getWindow().getAttributes();
                // Zero window animations make the dialog appear without a transition.
                params.windowAnimations = 0;

                bottomDialog.getWindow().setAttributes(params);
                // These are set after the first
                // setAttributes and are applied by the setAttributes calls after show().
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcLayout = (LinearLayout) bottomDialog.findViewById(R.id.vlc);
                LinearLayout mxLayout = (LinearLayout) bottomDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlexLayout = (LinearLayout) bottomDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastLayout = (LinearLayout) bottomDialog.findViewById(R.id.webCast);
                // Rows for the first and third listeners get mode 0, and every row shares this
                // callback, the sources and the catalog.
                vlcLayout.setOnClickListener(new SourceClickListener(this, sources, source, bottomDialog, 0));
                mxLayout.setOnClickListener(new MxPlayerClickListener(this, sources, source, bottomDialog));
                webCastLayout.setOnClickListener(new CastClickListener(this, sources, source, bottomDialog, 0));
                // Only this row also receives the history and position, which playback of the
                // history entry needs.
                easyPlexLayout.setOnClickListener(new HistoryActionClickListener(this, source, history, position, sources, bottomDialog));
                bottomDialog.show();
                Window window = bottomDialog.getWindow();
                window.setAttributes(params);
                // The close listener gets the dialog and mode 0, and the dialog is shown again so
                // the reapplied parameters take effect.
                bottomDialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(bottomDialog, 0));
                bottomDialog.show();
                window = bottomDialog.getWindow();
                window.setAttributes(params);
            } else {
                // Example: with three resolved options, only the option at index 0 plays, using
                // the stored position as the playback index.
                String str2 = sources.get(0).url;
                HistoryAdapter.ControllerDialogs.playStream(controller, source, history, position, str2);
            }
        }
    }

    @Override
    public final void onError() {
        // Resolve errors end with a short toast and no dialog.
        Toast.makeText(controller.parent.host.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
