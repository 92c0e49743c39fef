/*
 * Handles a tap on a quality option for a series link and sends the chosen URL to one of three
 * places. With a connected cast session, the URL is queued for casting. Otherwise, when the
 * playerChooser setting is 1, a bottom sheet of player choices opens, and each of its buttons
 * receives the presenter, server group, links and picked index. Any other setting opens the
 * built-in player on the URL directly. The owner chain from QualityOptionsListener through
 * SourceSelectionCallback to SerieDetailsActivity supplies the cast session and the settings.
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

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.listeners.DialogChoiceCloseListener;
import app.listeners2.RewardedAdClickListener;
import app.quality.QualityOption;

public final class ServerChoiceClickListener implements DialogInterface.OnClickListener {
    public final QualityOptionsListener presenter;
    public final MediaCatalog serverGroup;
    public final ArrayList links;
    public final History history;
    public final Media media;

    public ServerChoiceClickListener(QualityOptionsListener presenter, MediaCatalog serverGroup, ArrayList links, History history, Media media) {
        this.presenter = presenter;
        this.serverGroup = serverGroup;
        this.links = links;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QualityOptionsListener p = presenter;
        SourceSelectionCallback presenter2 = p.owner;
        // Read at click time, so a session that connected after the list was shown is still used.
        Session session = presenter2.activity.castSession;
        MediaCatalog serverGroup = this.serverGroup;
        ArrayList links = this.links;
        
        // A null session, or one that exists but is not connected, falls through to local
        // playback.
        if (session != null && session.isConnected()) {
            presenter2.showCastQueue(serverGroup, ((QualityOption) links.get(which)).url);
        } else {
            SerieDetailsActivity activity = presenter2.activity;
            // Only the value 1 shows the chooser; every other value plays directly.
            if (activity.settings.getSettings().getPlayerChooser() == 1) {
                Dialog dialog2 = new Dialog(activity);
                // Requested before setContentView, as Android requires for window features.
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.dialog_bottom_stream);
                // Back and outside touches do not close it, so closing relies on the bt_close
                // listener set below.
                dialog2.setCancelable(false);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog2.getWindow(), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog2, params);
                // This gives a full-size sheet at the bottom.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                LinearLayout easyplex = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog2.findViewById(R.id.webCast);

                // Each option gets its own listener with the picked index, so the sheet acts on
                // the quality that was tapped in the list.
                webCast.setOnClickListener(new EpisodeSourceClickListener(p, serverGroup, links, which, dialog2));
                vlc.setOnClickListener(new RewardedAdClickListener(p, serverGroup, links, which, dialog2));
                mxPlayer.setOnClickListener(new SerieEpisodeClickListener(p, serverGroup, links, which, dialog2));
                easyplex.setOnClickListener(new HistoryPlayClickListener(p, links, which, history, serverGroup, media, dialog2));

                // setAttributes follows show, so the bottom gravity and the full width and height
                // apply to the displayed window.
                dialog2.show();
                dialog2.getWindow().setAttributes(params);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogChoiceCloseListener(dialog2, 2));
                dialog2.show();
                dialog2.getWindow().setAttributes(params);
            } else {
                SerieDetailsActivity.openPlayerWithLink(presenter2.activity, ((QualityOption) links.get(which)).url, history, serverGroup, media);
            }
        }
    }
}
