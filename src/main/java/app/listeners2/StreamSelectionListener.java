/*
 * Acts on the qualities resolved for a latest episode. Several qualities bring up a dialog listing
 * their labels. A single result is played from the first option's URL: on the cast device when a
 * session is connected, or locally otherwise. For local play, player style 1 first shows a bottom
 * sheet of player choices, and each of its buttons carries the options, episode and dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.player.dialogs.EpisodeDismissClickListener;
import app.resolver.VideoResolver;
import app.ui.listeners2.MultiActionClickListener2;
import app.quality.QualityOption;

public final class StreamSelectionListener implements VideoResolver.ResolveCallback {
    public final LatestEpisodesFragment.LatestEpisodesAdapter host;
    public final LatestEpisodes episode;

    public StreamSelectionListener(LatestEpisodesFragment.LatestEpisodesAdapter adapter, LatestEpisodes episode) {
        this.host = adapter;
        this.episode = episode;
    }

    @Override
    public final void onResolved(ArrayList<QualityOption> options, boolean multipleQualities) {
        // Options is checked for null only when multipleQualities is true; the single-quality
        // paths read options.get(0) directly and expect at least one option.
        LatestEpisodes episode = this.episode;
        LatestEpisodesFragment.LatestEpisodesAdapter adapter = this.host;
        if (multipleQualities) {
            if (options != null) {
                CharSequence[] labels = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    labels[i] = options.get(i).label;
                }
                // Labels keep the options' order, so the chosen position indexes the same list
                // passed to the click listener.
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(adapter.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new StreamDialogClickListener(this, episode, options));
                builder.show();
                return;
            }
            // A null list with several qualities only shows a plain toast.
            Toast.makeText(adapter.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        Session session = androidx.fragment.app.CastSessions.current(adapter.fragment.context);
        if (session == null || !session.isConnected()) {
            // Style 1 offers the player choices; any other style plays locally straight away.
            if (adapter.fragment.settings.getPrefs().getPlayerStyle() == 1) {
                // Bottom sheet letting the user pick the player
                Dialog dialog = new Dialog(adapter.fragment.context);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(
                        com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
                // The sheet fills the window from the bottom edge.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayerButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each player button gets its own listener with the trailing 1 or 0 passed as
                // given, and the same options, episode and dialog go to all four.
                vlcButton.setOnClickListener(new MultiActionClickListener2(this, options, episode, dialog, 1));
                mxPlayerButton.setOnClickListener(new MultiActionClickListener(this, options, episode, dialog, 0));
                webCastButton.setOnClickListener(new RewardAdClickListener2(this, options, episode, dialog, 0));
                easyplexPlayerButton.setOnClickListener(new ConfirmClickListener(this, episode, options, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new EpisodeDismissClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            // Local playback uses the first option's URL.
            LatestEpisodesFragment.LatestEpisodesAdapter.playLocal(adapter, episode, options.get(0).url);
            return;
        }
        // A connected cast session sends the first option's URL to the cast device.
        LatestEpisodesFragment.LatestEpisodesAdapter.playOnCast(adapter, episode, options.get(0).url);
    }

    @Override
    public final void onError() {
        // A failed resolve shows a plain error toast and nothing is played.
        Toast.makeText(this.host.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
