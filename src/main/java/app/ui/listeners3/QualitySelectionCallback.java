/*
 * Each resolved quality list is applied to one row holder. When the flag is false, it casts the
 * first option if a connected cast session was passed in; failing that, it opens a bottom sheet of
 * four player choices if external players are enabled in settings, and otherwise plays the first
 * option in place. When the flag is true, the labels go into a picker whose choice is handled by
 * CastOrSourceDialogListener. A null list in that case, or a resolver error, only shows a short
 * toast.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import app.quality.QualityOption;
import streams.StreamSource;
import app.player.dialogs.ActionMenuClickListener;
import app.player.dialogs.SourceClickListener;
import app.resolver.VideoResolver;
import app.home.DialogActionClickListener2;
import app.ui.listeners2.CommentOrShareClickListener;
import app.ui.listeners3.CommentAdapter.CommentHolder;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

/**
 * Handles the qualities resolved for a stream: offers a choice of them, or casts or plays the first one.
 */
public final class QualitySelectionCallback extends SeasonQualityCallback {


    public final CommentHolder holder;
    public final StreamSource media;
    public final int position;
    /**
     * May be null; onResolved treats null the same as a disconnected session.
     */
    public final CastSession session;


    public QualitySelectionCallback(int pos, CastSession session, StreamSource source, CommentHolder h) {
        super(h);
        this.holder = h;
        this.media = source;
        this.position = pos;
        this.session = session;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> qualityOptions, boolean isCasting) {
        if (!isCasting) {
            if (session != null && session.isConnected()) {
                // Only the first option's URL is used; an empty list throws
                // IndexOutOfBoundsException here.
                holder.castStream(media, session, qualityOptions.get(0).url);
            } else {
                // A settings value of 1 opens the player chooser; any other value plays the stream
                // directly.
                if (holder.adapter.appSession.getSettings().getEnableExternalPlayer() == 1) {
                    final Dialog dialog = new Dialog(holder.adapter.context);
                    // Builds the dialog from the bottom-stream layout and derives the layout
                    // params that are applied to its window after show.
                    final WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(
                            com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                    com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);
                    // The sheet fills the window anchored at the bottom.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // Each of the four rows must exist in that layout, or the setOnClickListener
                    // calls below throw NullPointerException.
                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easy_plex = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);
                    //Open on Vlc
                    vlc.setOnClickListener(new DialogActionClickListener2(this, qualityOptions, media, dialog,1));
                    //Open on MxPlayer
                    mx.setOnClickListener(new CommentOrShareClickListener(this, qualityOptions, media, dialog,1));
                    //Open on WebCast
                    webCast.setOnClickListener(new SourceClickListener(this, qualityOptions, media, dialog,1));
                    //Open on easyplex
                    easy_plex.setOnClickListener(new ActionMenuClickListener(position, dialog, qualityOptions,media, this));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    //CancelAction
                    View close = dialog.findViewById(R.id.bt_close);
                    // The close button only acts on this dialog.
                    close.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(dialog,4));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // position indexes media.getVideos(), so it must lie within that list.
                    holder.playStream(position, qualityOptions.get(0).url, media, media.getVideos().get(position));
                }
            }
        } else if (qualityOptions != null) {
            // Labels are filled in list order, so index i in the picker and index i in
            // qualityOptions name the same option; for example, a tap on the second label refers
            // to qualityOptions.get(1).
            final CharSequence[] items = new CharSequence[qualityOptions.size()];
            int i = 0;
            while (i < qualityOptions.size()) {
                QualityOption option = qualityOptions.get(i);
                items[i] = option.label;
                i++;
            }
            AlertDialog.Builder adb = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
            adb.setTitle(holder.adapter.context.getString(R.string.select_qualities));
            adb.setCancelable(true);
            adb.setItems(items, new CastOrSourceDialogListener(this, media, qualityOptions, position));
            adb.show();
        } else {
            // Reached only when the flag is true and the list is null.
            Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError() {
        // A resolver failure only shows a toast; no dialog is opened and no playback starts.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();

    }
}
