/*
 * Handles a tap on a server in a series' server list, and always reads the link at position which
 * of the first episode in the server group. Embed links open EmbedActivity with the link as an
 * extra, and resolvable links go to VideoResolver, whose QualityOptionsListener callback carries
 * the flow on. Plain links are cast when a session is connected, shown in a bottom sheet of player
 * choices when playerChooser is 1, or otherwise opened directly in the built-in player. The
 * presenter's activity supplies the context, cast session and settings for each branch.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.graphics.Color;
import android.view.Window;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.framework.Session;

import api.models.MediaCatalog;
import app.player.dialogs.DialogActionListener;
import app.player.dialogs.MultiDismissClickListener;
import app.player.dialogs.SeriesClickListener;
import app.resolver.VideoResolver;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    public final SourceSelectionCallback presenter;
    public final MediaCatalog serverGroup;
    public final History history;
    public final Media media;

    public StreamChoiceClickListener(SourceSelectionCallback presenter, MediaCatalog serverGroup, History history, Media media) {
        this.presenter = presenter;
        this.serverGroup = serverGroup;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SourceSelectionCallback presenter = this.presenter;
        MediaCatalog serverGroup = this.serverGroup;
        
        // Embed is checked first, so a link with embed 1 is never resolved, even when its
        // resolvable flag is also 1.
        if (serverGroup.getEpisodes().get(0).getLinks().get(which).getEmbed() == 1) {
            Intent intent = new Intent(presenter.activity, EmbedActivity.class);
            // Passed under the key "link", so the receiving activity must read that same key.
            intent.putExtra("link", serverGroup.getEpisodes().get(0).getLinks().get(which).getLink());
            presenter.activity.startActivity(intent);
        } else {
            if (serverGroup.getEpisodes().get(0).getLinks().get(which).getResolvable() == 1) {
                // A new resolver is made for each tap, and its callback is set before resolve is
                // called so the result has a receiver.
                VideoResolver resolver = new VideoResolver(presenter.activity);
                // history and media go to the callback so that a later quality choice can still
                // open the player with them.
                resolver.callback = new QualityOptionsListener(presenter, serverGroup, history, media);
                resolver.resolve(serverGroup.getEpisodes().get(0).getLinks().get(which).getLink());
            } else {
                SourceSelectionCallback presenter2 = presenter;
                SerieDetailsActivity activity = presenter2.activity;
                Session session = activity.castSession;
                // A session that is not null but not connected falls through to the local player
                // branches.
                if (session != null && session.isConnected()) {
                    presenter2.showCastQueue(serverGroup, serverGroup.getEpisodes().get(0).getLinks().get(which).getLink());
                } else if (activity.settings.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog2 = new Dialog(activity);
                    // FEATURE_NO_TITLE must be requested before setContentView.
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.dialog_bottom_stream);
                    // Back and outside touches do not close it, so closing relies on the
                    // MultiDismissClickListener set on bt_close below.
                    dialog2.setCancelable(false);
                    WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog2.getWindow(), Color.TRANSPARENT);
                    com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog2, params);
                    // This gives a full-size sheet anchored at the bottom.
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                    // Each of the three options receives which and this dialog, so it acts on the
                    // same link and the same sheet.
                    vlc.setOnClickListener(new DialogActionListener(presenter2, serverGroup, which, dialog2, 2));
                    mxPlayer.setOnClickListener(new SeriesClickListener(presenter2, serverGroup, which, dialog2, 1));
                    // Unlike the other two options, which receive the index, this one reads the
                    // link text now and stores it in the listener.
                    easyplexPlayer.setOnClickListener(new HideDialogClickListener(presenter2, history, serverGroup, media, dialog2,
                            serverGroup.getEpisodes().get(0).getLinks().get(which).getLink()));
                    dialog2.show();
                    // Setting the attributes after show applies the bottom gravity and the full
                    // size to the displayed window.
                    dialog2.getWindow().setAttributes(params);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new MultiDismissClickListener(dialog2, 6));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params);
                } else {
                    // Any playerChooser value other than 1, such as 0, opens the built-in player
                    // on the raw link.
                    SerieDetailsActivity.openPlayerWithLink(presenter2.activity, serverGroup.getEpisodes().get(0).getLinks().get(which).getLink(), history, serverGroup, media);
                }
            }
        }
    }
}
