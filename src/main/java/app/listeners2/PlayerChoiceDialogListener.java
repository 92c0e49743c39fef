/*
 * Dialog click handler run when a quality is picked; which is the chosen index into sources. If
 * the player-choice mode setting is 1, it opens a full-size bottom sheet with four player options.
 * Each option gets a listener carrying the index, sheet, episode, sources and owner. Otherwise it
 * starts playback at once with the URL of the chosen quality.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.player.dialogs.DialogDismissListener4;
import app.player.dialogs.EpisodeClickListener2;
import app.player.dialogs.OptionClickListener;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class PlayerChoiceDialogListener implements DialogInterface.OnClickListener {
    public final QualityChoiceListener owner;
    /**
     * Raw list of QualityOption entries, indexed by the which value the dialog reports.
     */
    public final ArrayList sources;
    public final LatestEpisodes episode;

    public PlayerChoiceDialogListener(QualityChoiceListener owner, ArrayList sources, LatestEpisodes episode) {
        this.owner = owner;
        this.sources = sources;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodesAdapter.EpisodeViewHolder holder = this.owner.holder;
        // Any mode other than 1 skips the chooser and plays directly.
        if (holder.adapter.settings.getSettings().getPlayerChoiceMode() == 1) {

            // Let the user pick a player before streaming
            final Dialog modal = new Dialog(holder.adapter.context);
            LatestEpisodes episode = this.episode;

            final WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(modal, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(modal, params);


            // The sheet sits at the bottom and fills the window.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;


            LinearLayout vlc = modal.findViewById(R.id.vlc);
            LinearLayout mxPlayer = modal.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexPlayer = modal.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = modal.findViewById(R.id.webCast);


            // Each option gets its own listener class but the same arguments, so the player is
            // decided by which view is tapped.
            vlc.setOnClickListener(new SourceChoiceClickListener(which, modal,  episode, this.sources,  this.owner));
            mxPlayer.setOnClickListener(new EpisodeClickListener2(which, modal,  episode, this.sources,  this.owner));
            webCast.setOnClickListener(new QueueItemClickListener(which, modal,  episode, this.sources,  this.owner));
            easyPlexPlayer.setOnClickListener(new OptionClickListener(which, modal,  episode, this.sources,  this.owner));

            modal.show();

            modal.getWindow().setAttributes(params);

            // The close button's listener is built around this same sheet with mode 1.
            modal.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener4(modal, 1));

            modal.show();

            modal.getWindow().setAttributes(params);


        } else {
            // The first argument is 0 and the URL comes from the chosen index, so which must be a
            // valid position in sources.
            holder.startPlayback(0,  this.episode, ((QualityOption)sources.get(which)).url );
        }
    }
}
