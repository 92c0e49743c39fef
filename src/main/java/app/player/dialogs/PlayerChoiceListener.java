/*
 * Handles a pick in the quality list dialog, where which is the index of the tapped quality. When
 * the player choice setting is 1, it opens a full-size bottom sheet with four rows. Each row gets
 * a listener carrying the qualities, that index and the season, and one row also gets the history
 * and position. With any other setting it skips the sheet and calls dialogCoordinator with the
 * chosen quality's URL directly.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;

import api.models.MediaCatalog;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class PlayerChoiceListener implements DialogInterface.OnClickListener {
    public final MediaCatalog season;
    public final History history;
    public final int position;

    public final QualityPickerCallback owner;

    public final ArrayList qualities;

    public PlayerChoiceListener(QualityPickerCallback historyCoordinator, ArrayList qualities, MediaCatalog season, History history, int position) {
        this.owner = historyCoordinator;
        this.qualities = qualities;
        this.season = season;
        this.history = history;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // owner.controller leads to the adapter, which supplies the context and settings used
        // below.
        HistoryAdapter.ControllerDialogs.Observer observer = this.owner.controller;
        // Example: with labels 480p and 720p, tapping 720p gives which 1, so every row listener
        // below, or dialogCoordinator, works on qualities.get(1).
        if (observer.dialogs.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
            Context context = observer.dialogs.adapter.context;
            Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog,
                    Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, layoutParams);
            // The sheet is anchored at the bottom and fills the window.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            // findViewById returns null for an id that is not in the dialog's content, so each id
            // below must exist there or the setOnClickListener calls throw NullPointerException.
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);

            linearLayout.setOnClickListener(new ServerChoiceClickListener(this.owner, this.qualities, which, this.season, dialog, 0));
            linearLayout2.setOnClickListener(new SourceSelectClickListener(this.owner, this.qualities, which, this.season, dialog));
            linearLayout4.setOnClickListener(new ChoiceClickListener(this.owner, this.qualities, which, this.season, dialog));
            linearLayout3.setOnClickListener(new HistoryQualityClickListener(this.owner, this.season, this.history, this.position, this.qualities, which, dialog));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button dismisses the sheet; DialogDismissListener4 does this for every
            // action code.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener4(dialog, 0));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // which must be a valid index into qualities.
            HistoryAdapter.ControllerDialogs.dialogCoordinator(observer.dialogs, this.season, this.history, this.position, ((QualityOption) this.qualities.get(which)).url);
        }
    }
}
