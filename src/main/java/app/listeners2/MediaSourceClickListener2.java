/*
 * Handles a tap in a quality-choice dialog for a Media item, indexing the QualityOption list by
 * the tapped position. A connected cast session receives the option's url through castMedia.
 * Otherwise, player mode 1 opens a bottom dialog whose four rows each get a listener carrying the
 * index, dialog, media, quality list and ResolverHost. Any other mode hands the option's url and
 * label to startCastStream.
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
import com.welririo.ateia.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import streams.StreamLink;
import app.player.dialogs.MediaActionClickListener4;
import app.quality.QualityOption;

public final class MediaSourceClickListener2 implements DialogInterface.OnClickListener {
    public final ResolverHost handler;
    public final Media media;
    public final ArrayList<QualityOption> sources;
    /**
     * Only the listener of the first picker row receives this.
     */
    public final StreamLink castRequest;
    /**
     * Set from the constructor's seasonId parameter; onClick reads it as sourceSize and passes it
     * on unchanged.
     */
    public final int type;

    public MediaSourceClickListener2(ResolverHost handler,
            Media media,
            ArrayList<QualityOption> sources,
            StreamLink castRequest,
            int seasonId) {
        this.handler = handler;
        this.media = media;
        this.sources = sources;
        this.castRequest = castRequest;
        this.type = seasonId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ResolverHost resolver = this.handler;
        CastDialogController.CastDialogCallback castDialog = resolver.castDialog;
        // The cast session is looked up on every click, so a session that connected after the
        // dialog opened is still used.
        CastSession session = androidx.fragment.app.CastSessions.current(castDialog.controller.context);
        Media media = this.media;
        ArrayList<QualityOption> sources = this.sources;
        if (session != null && session.isConnected()) {
            castDialog.castMedia(media, session, sources.get(i).url);
        } else {
            CastDialogController controller = castDialog.controller;
            int modes = controller.appSession.getSettings().getPlayerMode();
            int sourceSize = this.type;
            // Only mode 1 shows the picker; for example, mode 0 sends sources.get(i).url and
            // sources.get(i).label straight to startCastStream.
            if (modes == 1) {
                // Let the user pick which player handles the stream
                Dialog pdialog = new Dialog(controller.context);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(pdialog,
                        Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(pdialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcPlayer = (LinearLayout) pdialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) pdialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlayer = (LinearLayout) pdialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webcastPlayer = (LinearLayout) pdialog.findViewById(R.id.webCast);
                vlcPlayer.setOnClickListener(new MediaActionClickListener4(resolver, sources, i, media, this.castRequest, pdialog));
                mxPlayer.setOnClickListener(new DownloadOptionClickListener2(i, sourceSize, pdialog, media, sources, resolver));
                webcastPlayer.setOnClickListener(new StreamSourceClickListener2(i, pdialog, media, sources, resolver));
                easyPlayer.setOnClickListener(new ServerChoiceClickListener(i, sourceSize, pdialog, media, sources, resolver));
                pdialog.show();
                // Layout parameters are applied after show, when the dialog's window is set up.
                pdialog.getWindow().setAttributes(params);
                pdialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(pdialog, 0));
                pdialog.show();
                pdialog.getWindow().setAttributes(params);
            } else {
                // This static helper takes the callback explicitly and is reached only when no
                // cast session is connected and player mode is not 1.
                CastDialogController.CastDialogCallback.startCastStream(castDialog,
                        media,
                        sources.get(i).url,
                        sources.get(i).label,
                        sourceSize);
            }
        }
    }
}
