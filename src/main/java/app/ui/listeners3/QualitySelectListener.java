/*
 * Handles a tap on a quality in the dialog built by QualityChoiceListener. The tapped position
 * selects a QualityOption from items. A connected Cast session receives its url at once, a
 * default-player setting of 1 opens a bottom sheet of player choices bound to that position, and
 * any other setting streams it directly. The holder with the adapter, context and settings is
 * reached through owner.owner.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.listeners2.DismissDialogListener;
import handlers.MxPlayerChoiceListener;
import app.player.dialogs.StreamOptionClickListener;
import app.ui.listeners2.DialogChoiceClickListener;
import app.quality.QualityOption;
import streams.StreamSource;

public final class QualitySelectListener implements DialogInterface.OnClickListener {
    public final QualityChoiceListener owner;
    public final StreamSource source;
    public final ArrayList items;
    /**
     * The episode index from the resolving listener. It is passed to startStreaming and to the
     * embed option, while the video played directly is always getVideos().get(0).
     */
    public final int index;
    public QualitySelectListener(QualityChoiceListener owner, StreamSource source, ArrayList items, int index) {
        this.owner = owner;
        this.source = source;
        this.items = items;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        QualityChoiceListener listener = owner;
        // Read fresh on each tap, so a session started while the dialog was open is used.
        CastSession session = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        StreamSource source = this.source;
        ArrayList items = this.items;

        // Casting takes priority over the setting. A session that exists but is not connected
        // falls through to it.
        if (session != null && session.isConnected()) {
            listener.owner.startCasting(source, session, ((QualityOption) items.get(which)).url);
        } else if (listener.owner.adapter.settings.getSettings().getDefaultPlayer() == 1){
            // Built on the holder adapter's context, like the other sheets in this package.
            Dialog dialog = new Dialog(listener.owner.adapter.context);
            WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);
            // The sheet is anchored at the bottom and fills the window.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mx = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easy = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout cast = (LinearLayout) dialog.findViewById(R.id.webCast);

            final Dialog dialog2 = dialog;
            // The options receive which, the tapped position, so the chosen quality reaches the
            // sheet. Only the embed option also receives this.index.
            View.OnClickListener l1 = new DialogChoiceClickListener(which, dialog, items, source, listener), l2;

            vlc.setOnClickListener(l1);
            mx.setOnClickListener(l2 = new MxPlayerChoiceListener(listener, items, which, source, dialog2, 1));
            StreamOptionClickListener castListener = new StreamOptionClickListener(listener, items, which, source, dialog2, 2);
            cast.setOnClickListener(castListener);
            easy.setOnClickListener(new EmbedPlayerClickListener(listener, source, index, items, which, dialog2));

            dialog2.show();
            dialog2.getWindow().setAttributes(lp);

            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 1));

            dialog2.show();
            dialog2.getWindow().setAttributes(lp);
        } else {
            // Streams the tapped quality's url with this.index, using the source's first video.
            listener.owner.startStreaming(index, ((QualityOption) items.get(which)).url, source, source.getVideos().get(0));
        }
    }
}
