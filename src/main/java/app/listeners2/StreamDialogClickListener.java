/*
 * Handles the choice of a quality in a list dialog for a latest episode, using which as the index
 * into the raw items list of QualityOption. A connected cast session takes priority and passes
 * that URL to castEpisode. Otherwise, with the player chooser on, a bottom dialog offers four
 * player rows, each wired to a listener that gets the same index, dialog, episode, items and
 * selection holder. With the chooser off the URL plays directly. Context and settings come from
 * the holder's host fragment.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import app.player.dialogs.DismissDialogClickListener;
import app.ui.listeners2.DialogActionClickListener;
import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.Session;
import java.util.ArrayList;
import app.quality.QualityOption;

public final class StreamDialogClickListener implements DialogInterface.OnClickListener {
    public final StreamSelectionListener holder;
    public final LatestEpisodes episodes;
    public final ArrayList items;

    public StreamDialogClickListener(StreamSelectionListener streamSelectionListener, LatestEpisodes episodes, ArrayList items) {
        this.holder = streamSelectionListener;
        this.episodes = episodes;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Session session = androidx.fragment.app.CastSessions.current(this.holder.host.fragment.context);
        // A session that exists but is not connected falls through to the chooser or to direct
        // playback.
        if (session != null && session.isConnected()) {
            LatestEpisodesFragment.LatestEpisodesAdapter.castEpisode(this.holder.host, this.episodes, ((QualityOption)this.items.get(which)).url);
        } else if (this.holder.host.fragment.settingsManager.getSettings().getPlayerChooserEnabled() == 1) {
            final Dialog dialog = new Dialog(this.holder.host.fragment.context);
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
                        params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            // The R.id.vlc row gets a DialogActionClickListener with mode 1; the other three rows
            // use their own listener classes.
            vlcPlayer.setOnClickListener(new DialogActionClickListener(this.holder, this.items, which, this.episodes, dialog,1));
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            mxPlayer.setOnClickListener( new EpisodeDialogListener(which,dialog,this.episodes,this.items,this.holder));
            LinearLayout uCast = dialog.findViewById(R.id.webCast);
            uCast.setOnClickListener(new DialogModeListener(which,dialog,this.episodes,this.items,this.holder));

            LinearLayout defaultPlayer = dialog.findViewById(R.id.easyplexPlayer);
            defaultPlayer.setOnClickListener(new QualityPickClickListener(which,dialog,this.episodes,this.items,this.holder));

            dialog.show();
            dialog.getWindow().setAttributes(params);
            // The close button gets a DismissDialogClickListener with the dialog and mode 1.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog,1 ));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
                // With no connected session and the chooser off, the chosen URL goes straight to
                // playEpisode.
                LatestEpisodesFragment.LatestEpisodesAdapter.playEpisode(this.holder.host, this.episodes, ((QualityOption)this.items.get(which)).url);
        }
    }

}
