/*
 * Receives the quality options found for an episode and decides how to play them. With choices, it
 * lists their labels in a cancellable picker whose item taps go to EpisodeClickListener. Without
 * choices, it uses the first option. If no cast session is connected, it shows a bottom sheet of
 * player rows when the config's stream dialog mode is 1 and otherwise plays directly. If a session
 * is connected, the first option goes to showQueuePopup2 with that session. onError only shows a
 * toast.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.view.Gravity;
import android.graphics.Color;

import app.quality.QualityOption;
import app.resolver.VideoResolver;
import app.ui.listeners2.ReportClickListener;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

/**
 * Stream resolver callback for episode stream selection
 */
public final class StreamSelectCallback implements VideoResolver.ResolveCallback {
    public final LatestEpisodesAdapter.EpisodeViewHolder parent;
    public final LatestEpisodes episodes;

    public StreamSelectCallback(LatestEpisodesAdapter.EpisodeViewHolder epsViewHolder, LatestEpisodes episodes) {
        this.parent = epsViewHolder;
        this.episodes = episodes;
    }

    @Override
    public final void onResolved(ArrayList<QualityOption> arrayList, boolean hasChoices) {
        if (hasChoices) {
            if (arrayList != null) {
                // Labels are copied in list order, so a picker position maps back to the same
                // QualityOption.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(parent.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(parent.adapter.context.getString(R.string.select_qualities));
                // lets the quality picker be cancelled
                builder.setCancelable(true);

                builder.setItems(charSequenceArr, new EpisodeClickListener(this, episodes, arrayList));
                builder.show();
            } else {
                // A null list in the choices path shows a toast instead of a picker.
                Toast.makeText(parent.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This path reads arrayList.get(0), so it needs a non-null list with at least one
            // option.
            CastSession session = androidx.fragment.app.CastSessions.current(parent.adapter.context);
            if (session == null || !session.isConnected()) {
                if (parent.adapter.appSettings.getConfig().getStreamDialogMode() == 1) {
                    Dialog dialog = new Dialog(parent.adapter.context);
                    Window window = com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false);
                    WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(window, Color.TRANSPARENT);
                    com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, layoutParams);
                    // The sheet fills the window from the bottom.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);

                    // Each row's listener receives this callback, the full option list, the
                    // episode and the dialog; which row is tapped decides which listener runs.
                    linearLayout.setOnClickListener(new MultiActionClickListener2(this, arrayList, episodes, dialog, 0));
                    linearLayout2.setOnClickListener(new EpisodeSourceListener(this, arrayList, episodes, dialog));
                    linearLayout4.setOnClickListener(new ReportClickListener(this, arrayList, episodes, dialog, 1));
                    linearLayout3.setOnClickListener(new RewardedAdClickListener2(this, episodes, arrayList, dialog, 1));

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // The close button is wired between the two show calls, and the layout
                    // attributes are applied after each show.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Any stream dialog mode other than 1 skips the sheet and plays the first
                    // option, passing 0 as the position.
                    parent.playEpisode(0, episodes, arrayList.get(0).url);
                }
            } else {
                // A connected cast session takes precedence over the stream dialog mode.
                LatestEpisodesAdapter.EpisodeViewHolder.showQueuePopup2(parent, episodes, session, arrayList.get(0).url);
            }
        }
    }

    @Override
    public final void onError() {
        // A failed resolve only shows a toast; no picker or sheet opens.
        Toast.makeText(parent.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
