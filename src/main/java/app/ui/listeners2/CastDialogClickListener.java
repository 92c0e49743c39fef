/*
 * Handles a quality choice in a list dialog. which indexes devices, a list of QualityOption whose
 * url is what gets played. If a cast session is connected, the URL goes to the cast path.
 * Otherwise the external-player setting picks between a bottom sheet of four player options and
 * direct in-app playback. The stored position selects the video link from the source, while which
 * selects the quality URL.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import streams.StreamLink;
import streams.StreamSource;

public final class CastDialogClickListener implements DialogInterface.OnClickListener {
    public final QualityChoiceCallback holder;
    public final StreamSource media;
    /**
     * Elements are cast to app.quality.QualityOption when read, so the list must hold only that
     * type.
     */
    public final ArrayList devices;
    public final int position;

    public CastDialogClickListener(QualityChoiceCallback holder, StreamSource media, ArrayList devices, int position) {
        this.holder = holder;
        this.media = media;
        this.devices = devices;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AnimeDetailsPresenter.PresenterAdCallback presenterAdCallback = holder.holder;
        // A null session, or one not connected, falls through to local playback.
        CastSession castSession = androidx.fragment.app.CastSessions.current(presenterAdCallback.presenter.context);
        StreamSource item = media;
        ArrayList devices = this.devices;

        if (castSession != null && castSession.isConnected()) {
            // The cast branch and the local branch both index devices by which.
            presenterAdCallback.castStream(item, castSession, ((app.quality.QualityOption) devices.get(which)).url);
        } else {
            AnimeDetailsPresenter presenter = presenterAdCallback.presenter;
            // Only a setting of exactly 1 shows the player chooser; any other value starts
            // playback in the app.
            if (presenter.appSession.getSettings().getExternalPlayer() == 1) {
                Dialog dialog = new Dialog(presenter.context);
                WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog,
                        Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, layoutParams);
                                // Bottom gravity with MATCH_PARENT on both axes makes a
                                // full-screen sheet once the params are set on the window after
                                // show().
                                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);

                // Each option gets the list, which, the source and the dialog, so the chosen
                // quality reaches whichever player is picked.
                vlc.setOnClickListener(new VideoPlayerClickListener(holder, devices, which, item, dialog, 1));
                mxPlayer.setOnClickListener(new QualityClickListener(which, dialog, holder, devices, item));
                webCast.setOnClickListener(new DialogActionClickListener(holder, devices, which, item, dialog, 0));
                easyplexPlayer.setOnClickListener(new SourceSelectClickListener(holder, item, position, devices, which, dialog));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                int position = this.position;
                // position must lie inside item.getVideos(), or get throws
                // IndexOutOfBoundsException; position 2 with three videos picks the third link.
                StreamLink streamLinks = item.getVideos().get(position);
                int b = position;
                String url = ((app.quality.QualityOption) devices.get(which)).url;

                presenterAdCallback.startPlayback(b, url, item, streamLinks);
            }
        }
    }
}
