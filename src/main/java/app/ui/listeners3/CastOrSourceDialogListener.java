/*
 * Handles a tap on one entry of a quality list: the tapped position picks a QualityOption from
 * items, and its url goes to a connected Cast session, to a bottom sheet of player choices, or
 * straight to the holder's streaming method. The owner callback supplies the CommentHolder, whose
 * adapter holds the context and settings. The same owner, items, position and source are handed on
 * to each listener in the sheet.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import handlers.DialogCloseListener;
import handlers.EmbedOptionClickListener;
import handlers.WebCastOptionListener;
import app.quality.QualityOption;
import streams.StreamSource;

public final class CastOrSourceDialogListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback owner;
    public final StreamSource source;
    /**
     * The quality options the dialog list was built from. The position passed to onClick indexes
     * into this list, so it must match the list shown.
     */
    public final ArrayList items;
    /**
     * An index into source.getVideos() for the direct-stream path. The clicked position, not this
     * value, picks the url.
     */
    public final int index;

    public CastOrSourceDialogListener(QualitySelectionCallback callback, StreamSource streamSource, ArrayList arrayList, int i) {
        this.owner = callback;
        this.source = streamSource;
        this.items = arrayList;
        this.index = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        QualitySelectionCallback selectionCallback = this.owner;
        CommentAdapter.CommentHolder holder = selectionCallback.holder;

        // Looked up on every click, so a session connected after the dialog opened is still used.
        CastSession session = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        StreamSource source = this.source;
        ArrayList items = this.items;
        int index = this.index;

        // A connected Cast session takes priority over the player setting. A session that exists
        // but is not connected falls through to the setting.
        if (session != null && session.isConnected()) {
            holder.startCasting(source, session, ((QualityOption) items.get(i)).url);
        } else if (holder.adapter.settings.getSettings().getDefaultPlayer() == 1){
            // A default-player setting of 1 opens the chooser sheet instead of playing at once.
            // Any other value streams directly.
            Dialog dialog = new Dialog(holder.adapter.context);
            WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);
            // The sheet spans the window from the bottom.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mx = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easy = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout cast = (LinearLayout) dialog.findViewById(R.id.webCast);

            final Dialog dialog2 = dialog;

            // Each option receives the clicked position i rather than this.index, so the chosen
            // quality travels with it. Only the embed option also gets this.index.
            vlc.setOnClickListener(new VlcChoiceClickListener(i, dialog, items, source, owner));
            mx.setOnClickListener(new MxChoiceClickListener(i, dialog, items, source, owner));
            cast.setOnClickListener(new WebCastOptionListener(owner, items, i, source, dialog, 1));
            easy.setOnClickListener(new EmbedOptionClickListener(owner, source, index, items, i, dialog2));

            dialog2.show();
            dialog2.getWindow().setAttributes(lp);

            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog2, 5));

            dialog2.show();
            dialog2.getWindow().setAttributes(lp);
        } else {
            // Plays the video at this.index of source, using the url of the clicked quality.
            holder.startStreaming(index, ((QualityOption) items.get(i)).url, source, source.getVideos().get(index));
        }

    }
}
