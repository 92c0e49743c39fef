/*
 * Handles a tap on a row of a choice-list dialog. The int type picks one of two jobs, and holder,
 * list and extra are cast to match. Type 0 is a stream-quality pick for an episode row: depending
 * on the external-players setting, it either opens a bottom sheet of player choices or plays the
 * picked stream's URL right away. Any other type is a playback-speed pick: it applies the chosen
 * speed to the player held through Reference objects, updates the speed label on the player's view
 * model, then dismisses the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.applovin.impl.bw_2;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;

import java.lang.ref.Reference;
import java.util.ArrayList;

import playback.PlayerController;
import app.quality.QualityOption;
import app.player.BasePlayerActivity;
import app.players.MxPlayerOptionListener;
import app.players.VlcOptionListener;
import app.speed.PlayerReferences;
import app.player2.PlayerViewModel2;

public final class DialogChoiceListener implements DialogInterface.OnClickListener
{
    /**
     * What holder, list and extra hold depends on type. For 0 they are a QualitySelectionCallback,
     * a list of QualityOption and the LatestEpisodes. Otherwise they are PlayerReferences, a list
     * of Float speeds and a list of String labels in the same order.
     */
    public final Object extra;
    public final int type;
    public final Object holder;
    public final ArrayList list;
    public DialogChoiceListener(
            Object holder,
            ArrayList list,
            Object extra,
            int type)
    {
        this.type = type;
        this.holder = holder;
        this.list = list;
        this.extra = extra;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which)
    {
        switch (type) {
            case 0:
                QualitySelectionCallback callback = (QualitySelectionCallback) holder;
                EpisodesAdapter.EpisodeViewHolder downloadHolder = callback.holder;
                int mChromecastCarMode = downloadHolder.adapter.settings.getSettings().getExternalPlayers();
                ArrayList streamList = list;
                LatestEpisodes episode = (LatestEpisodes) extra;
                // A setting of 1 lets the user pick a player. Each option listener gets the tapped
                // index and the full list, so it looks up the stream itself.
                if (mChromecastCarMode == 1) {
                    final Dialog dialog;
                    final LinearLayout mxPlayer, vlc, easyplexPlayer, webCast;
                    final View btClose;

                    dialog = new Dialog(downloadHolder.adapter.context);

                    final WindowManager.LayoutParams WMLP = androidx.datastore.preferences.protobuf.e_2.setBackground(
                            com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                    com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, WMLP);

                    WMLP.gravity = Gravity.BOTTOM;
                    WMLP.width = WindowManager.LayoutParams.MATCH_PARENT;
                    WMLP.height = WindowManager.LayoutParams.MATCH_PARENT;

                    vlc = dialog.findViewById(R.id.vlc);
                    mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    webCast = dialog.findViewById(R.id.webCast);

                    vlc.setOnClickListener(new VlcOptionListener(callback, streamList, which, episode, dialog, 1));
                    mxPlayer.setOnClickListener(new MxPlayerOptionListener(callback, streamList, which, episode, dialog, 1));
                    webCast.setOnClickListener(new WebCastOptionClickListener(which, dialog, episode, streamList, callback));
                    easyplexPlayer.setOnClickListener(new StreamOptionClickListener(which, dialog, episode, streamList, callback));

                    dialog.show();
                    dialog.getWindow().setAttributes(WMLP);
                    btClose = dialog.findViewById(R.id.bt_close);

                    btClose.setOnClickListener(v -> dialog.dismiss());

                    dialog.show();
                    dialog.getWindow().setAttributes(WMLP);
                } else {
                    // Otherwise the URL of the QualityOption at the tapped index is played at once
                    // through the row holder.
                    String url = ((QualityOption) streamList.get(which)).url;
                    EpisodesAdapter.EpisodeViewHolder.playMedia(downloadHolder, episode, url);
                }
                return;
            default:
                final PlayerReferences info = (PlayerReferences) holder;
                Reference r;
                ExoPlayer p;
                BasePlayerActivity activity = null;
                // Either reference may be null or cleared, so both are read with checks. Nothing
                // changes unless the player exists and the activity is alive and not finishing.
                if (info.playerRef != null) {
                    p = (ExoPlayer) info.playerRef.get();
                } else p = null;

                r = info.activityRef;
                if (r != null) {
                    activity = (BasePlayerActivity) r.get();
                }

                if (p != null && activity != null && !activity.isFinishing()) {
                    PlaybackParameters params = p.getPlaybackParameters();
                    // Only the speed changes; the current pitch is carried over. For example,
                    // picking index 2 of [0.5, 1.0, 1.5] sets speed 1.5 and keeps the pitch.
                    p.setPlaybackParameters(new PlaybackParameters((Float) list.get(which), params.pitch));
                    PlayerController controller = activity.getPlayerController();
                    // The label is taken from extra at the same index, so extra must stay in step
                    // with list.
                    String text = bw_2.e(new StringBuilder("Speed ("), (String) ((ArrayList) extra).get(which), ")");
                    ((PlayerViewModel2) controller).playbackSpeedLabel.set(text);
                    dialogInterface.dismiss();
                    return;
                }

                // The dialog is dismissed even when the player or activity is gone.
                dialogInterface.dismiss();
                break;
        }
    }
}
