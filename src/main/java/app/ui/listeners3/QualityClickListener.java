/*
 * Handles the choice of a quality from the list that QualityLoadCallback builds. The chosen index
 * picks a QualityOption from options. If a connected cast session exists, its URL goes to the cast
 * queue. Otherwise, when the player-chooser setting is 1, a bottom sheet offers several players,
 * and in all other cases the episode plays directly. Each sheet button gets its own listener
 * holding the load callback, the options, the chosen index and the sheet. That way the later click
 * can still find the URL and close the sheet.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.graphics.Color;
import android.view.Window;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.framework.Session;
import api.models.MediaCatalog;
import app.player.dialogs.DismissClickListener;
import app.player.dialogs.ExternalPlayerClickListener;
import app.ui.listeners2.DialogChoiceClickListener;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class QualityClickListener implements android.content.DialogInterface.OnClickListener {
    public final QualityLoadCallback parent;
    public final MediaCatalog source;
    public final ArrayList options;
    public final History history;
    public final Media media;

    public QualityClickListener(QualityLoadCallback qualityLoadCallback, MediaCatalog mediaCatalog, ArrayList arrayList, History history, Media media) {
        this.parent = qualityLoadCallback;
        this.source = mediaCatalog;
        this.options = arrayList;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityLoadCallback loadCallback = this.parent;
        SourceSelectionCallback holder = loadCallback.holder;
        Session castSession = holder.activity.castSession;
        MediaCatalog source = this.source;
        ArrayList options = this.options;
        // Casting is checked before the player setting. A session that exists but is not connected
        // falls through to the checks below.
        if (castSession != null && castSession.isConnected()) {
            holder.showCastQueue(source, ((QualityOption) options.get(i)).url);
        } else if (holder.activity.settings.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(holder.activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // The sheet cannot be cancelled with the back key. It closes through its close button
            // or a player choice.
            dialog.setCancelable(false);
            android.view.Window window = dialog.getWindow();
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(window, Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
            // The sheet fills the window and is anchored at the bottom.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The four buttons are looked up in dialog_bottom_stream. If an id were missing, the
            // lookup would return null and setOnClickListener would throw.
            LinearLayout vlcPlayerBtn = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerBtn = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout appPlayerBtn = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout googleCastBtn = (LinearLayout) dialog.findViewById(R.id.webCast);
            History history = this.history;
            // The cast listener gets the catalog. The external-player listeners get the history.
            // The in-app player listener gets history, catalog and media. All of them get the
            // index i and the dialog.
            googleCastBtn.setOnClickListener(new DialogChoiceClickListener(loadCallback, source, options, i, dialog));
            vlcPlayerBtn.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.b_2(loadCallback, options, i, history, dialog));
            // The MX button uses ExternalPlayerClickListener in mode 2.
            mxPlayerBtn.setOnClickListener(new ExternalPlayerClickListener(loadCallback, options, i, history, dialog, 2));
            appPlayerBtn.setOnClickListener(new StreamClickListener(loadCallback, options, i, history, source, this.media, dialog));
            dialog.show();
            // The edited layout params are written back to the window once the dialog is showing.
            dialog.getWindow().setAttributes(params);
            // DismissClickListener in mode 3 closes the sheet.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Any other player-chooser value, such as 0, skips the sheet and plays the chosen URL
            // at once.
            SerieDetailsActivity.playEpisodeFromServer(holder.activity, ((QualityOption) options.get(i)).url, this.history, source, this.media);
        }
    }
}
