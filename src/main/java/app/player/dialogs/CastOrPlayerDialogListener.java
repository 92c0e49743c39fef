/*
 * Responds to a choice in the quality list dialog, where which is the index of the chosen quality.
 * With a connected cast session the chosen url goes to the cast helper. Otherwise the saved player
 * setting decides between a bottom sheet of player options and direct playback through the
 * fragment helper. Each option in the sheet gets its own listener carrying the same owner, quality
 * list, chosen index, media and position, so the choice made here flows on to whichever player the
 * user picks.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;
import app.quality.QualityOption;
import reactive.Observer;

import java.util.ArrayList;

public final class CastOrPlayerDialogListener implements DialogInterface.OnClickListener {

    /**
     * Supplies the observer holder, whose fragment helper provides the context, the settings and
     * the playback methods.
     */
    public final QualitySelectionCallback owner;
    /**
     * May be null; null is handled the same way as a session that is not connected.
     */
    public final CastSession castSession;
    public final ArrayList items;
    public final Media media;
    public final int position;
    public final History history;

    public CastOrPlayerDialogListener(QualitySelectionCallback callback, CastSession castSession, ArrayList list, Media media, int position, History history) {
        this.owner = callback;
        this.castSession = castSession;
        this.items = list;
        this.media = media;
        this.position = position;
        this.history = history;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualitySelectionCallback owner = this.owner;
        Observer holder = owner.holder;
        CastSession castSession = this.castSession;
        ArrayList items = this.items;
        Media media = this.media;
        if (castSession != null && castSession.isConnected()) {
            PlayerFragment.PlayerFragmentHelper.castStream(holder.helper, castSession, ((QualityOption) items.get(which)).url, media);
        } else {
            int type = holder.helper.fragment.appContext.getSettings().getPlayerChoice();
            int position = this.position;
            History history = this.history;
            PlayerFragment.PlayerFragmentHelper helper = holder.helper;
            // Player choice 1 shows the bottom sheet of player options
            if (type == 1) {
                // The helpers receive the no-title window feature, the bottom stream layout and a
                // transparent color, and they return the layout parameters that are adjusted
                // below.
                Dialog dialog = new Dialog(helper.fragment.context);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog,
                        Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
                // The sheet fills the window from the bottom edge.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each player row gets a listener built from the same selection, and the close
                // button only dismisses the sheet.
                vlcLayout.setOnClickListener(new ItemClickListener2(owner, items, which, media, position, dialog));
                mxPlayerLayout.setOnClickListener(new MxPlayerClickListener(owner, items, which, media, position, dialog));
                webCastLayout.setOnClickListener(new QualityClickListener(owner, items, which, media, position, dialog));
                easyplexLayout.setOnClickListener(new HistoryClickListener4(owner, media, position, history, items, which, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SerieDetailsDismissListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Any other player setting skips the sheet and plays the chosen quality at once
                // with the stored position and history.
                PlayerFragment.PlayerFragmentHelper.playMedia(helper, media, position, history, ((QualityOption) items.get(which)).url);
            }
        }
    }
}
