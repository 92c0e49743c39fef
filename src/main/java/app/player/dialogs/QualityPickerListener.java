/*
 * Receives the VideoResolver result for a Media and turns it into playback. When chooser is true
 * it lists the quality labels in an AlertDialog and passes the chosen entry to
 * QualityChoiceDialogListener2. Otherwise it takes the first quality and casts it when a connected
 * cast session exists. Failing that, it opens a bottom sheet of player choices when the
 * external-player setting is 1, or plays the quality directly. The coordinator supplies the
 * fragment, its context, session and history throughout.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;
import app.player.dialogs.PlayerFragment.PlayerFragmentHelper.HistoryCoordinator;
import app.quality.QualityOption;
import app.resolver.VideoResolver.ResolveCallback;

public final class QualityPickerListener implements ResolveCallback {
    public final HistoryCoordinator coordinator;
    /**
     * Holds the same object as coordinator, since the constructor assigns the one argument to
     * both.
     */
    public final HistoryCoordinator holder;
    public final CastSession castSession;
    public final Media media;
    public QualityPickerListener(HistoryCoordinator coordinator, CastSession cast, Media media) {
        this.coordinator = coordinator;
        this.holder = coordinator;
        this.castSession = cast;
        this.media = media;
    }
    @Override
    public void onResolved (ArrayList < QualityOption > qualities, boolean chooser) {
        if (chooser) {
            if (qualities != null) {

                // The labels are copied in list order, so the dialog position of each item equals
                // its index in qualities.
                CharSequence[] qualities_array = new CharSequence[qualities.size()];

                for (int i = 0; i < qualities.size(); i++) {
                    qualities_array[i] = qualities.get(i).label;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(coordinator.helper.fragment.context, R.style.MyAlertDialogTheme);

                builder.setTitle(coordinator.helper.fragment.context.getString(R.string.select_qualities));


                builder.setCancelable(true);

                // The item listener receives the full list, so it can map the tapped position back
                // to a QualityOption.
                builder.setItems(qualities_array, new QualityChoiceDialogListener2(this, castSession, qualities, media, coordinator.history));
                builder.show();
            } else {
                // A null list in chooser mode only shows a short toast; nothing is played.
                Toast.makeText(coordinator.helper.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Outside chooser mode qualities is used without a null check, and get(0) needs at
            // least one entry.
            int index = 0;
            CastSession castSession = this.castSession;
            Media finalMedia = media;
            // The cast route is taken only when a session exists and reports being connected; a
            // disconnected session falls through to the local routes.
            if (castSession != null && castSession.isConnected()) {
                PlayerFragmentHelper.castMedia(coordinator.helper, castSession, qualities.get(0).url, finalMedia);
            } else if (coordinator.helper.fragment.session.getSettings().getExternalPlayerChoice() == 1) {
                final Dialog dialog = new Dialog(coordinator.helper.fragment.context);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(
                        com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);

                // All four player rows share the same qualities, media and dialog; the internal
                // player row also gets the coordinator's history.
                vlcPlayer.setOnClickListener(new MultiActionClickListener(this, qualities, finalMedia, dialog, 0));
                mxPlayer.setOnClickListener(new MediaActionClickListener(this, qualities, finalMedia, dialog, 0));
                webCast.setOnClickListener(new ChoiceDialogClickListener(this, qualities, finalMedia, dialog, 0));
                easyplexPlayer.setOnClickListener(new HistoryClickListener(this, finalMedia, coordinator.history, qualities, dialog));

                // The attributes (bottom gravity, full width and height) are applied after the
                // dialog is shown.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                View close = dialog.findViewById(R.id.bt_close);
                close.setOnClickListener(new DismissDialogClickListener(dialog, 0));

                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // The direct route plays index 0 and passes that same 0 to the helper as the video
                // index.
                String videoLink = qualities.get(index).url;
                PlayerFragmentHelper.startMediaPlayer(coordinator.helper, finalMedia, index, coordinator.history, videoLink);
            }
        }
    }

    @Override
    public void onError () {
        // Resolver failures only produce a short toast; no retry or fallback route is attempted.
        Toast.makeText(coordinator.helper.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
