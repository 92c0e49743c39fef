/*
 * Handles a tap on a quality choice in a list dialog, in one of two modes set by the constructor
 * used. Mode 0 takes the picked QualityOption's url and the StreamLink at index and passes both,
 * with the stream source, to the presenter's playStream. Mode 1 casts to a connected CastSession
 * if there is one. Otherwise, when the player mode setting is 1, it opens a bottom-sheet dialog
 * whose four player rows each get their own listener, and in any other case it starts the stream
 * directly through the cast dialog callback. The fields are untyped and are cast back in onClick
 * by mode, so they must match the constructor that filled them.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Window;
import android.graphics.Color;

import app.listeners.MultiActionDialogListener;
import app.listeners2.ActionClickListener2;
import app.listeners2.CastDialogController;
import app.listeners2.MediaSourceClickListener;
import app.listeners2.MultiActionClickListener3;
import app.listeners2.QualityClickListener;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import app.quality.QualityOption;
import streams.StreamLink;
import streams.StreamSource;

public final class CastOrPlayerDialogListener implements DialogInterface.OnClickListener {
    /**
     * Set only by the constructors: 0 selects the presenter branch and 1 selects the cast-dialog
     * branch.
     */
    public final int mode;
    public final Object owner;
    public final Object item;
    /**
     * QualityOption entries; the dialog's which argument is an index into this list in both modes.
     */
    public final ArrayList sources;
    /**
     * In mode 0 this is a List of StreamLink read at index; in mode 1 it is the Media.
     */
    public final Object payload;
    /**
     * Position of the link to play. In mode 1 it is also handed to the easyplex row listener and
     * used with source.getLinks() in the direct-start branch.
     */
    public final int index;

    public CastOrPlayerDialogListener(AnimeDetailsPresenter.PresenterCastHolder holder, StreamSource source, ArrayList a, List list, int index) {
        mode = 0;
        this.owner = holder;
        this.item = source;
        this.sources = a;
        this.payload = list;
        this.index = index;
    }

    public CastOrPlayerDialogListener(CastDialogController.CastDialogCallback.CastDialogItemHolder holder, CastSession session, Media media, ArrayList a, int index) {
        mode = 1;
        this.owner = holder;
        this.item = session;
        this.payload = media;
        this.sources = a;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                AnimeDetailsPresenter.PresenterCastHolder holder = (AnimeDetailsPresenter.PresenterCastHolder) this.owner;
                holder.getClass();

                // which is the tapped row, so sources must hold a QualityOption at that position,
                // or get throws IndexOutOfBoundsException.
                String url = ((QualityOption) this.sources.get(which)).url;
                StreamLink link = (StreamLink) ((List) this.payload).get(this.index);

                holder.presenter.playStream((StreamSource) this.item, url, link);
                break;
            }
            case 1:
            default: {
                CastDialogController.CastDialogCallback.CastDialogItemHolder holder = (CastDialogController.CastDialogCallback.CastDialogItemHolder) owner;
                CastDialogController.CastDialogCallback callback = holder.callback;
                CastSession session = (CastSession) this.item;
                Media media = (Media) this.payload;
                String url = ((QualityOption) this.sources.get(which)).url;
                Context context;

                // A connected cast session takes priority over the player-mode setting. Both
                // get(0) calls need a non-empty episode source list and a non-empty stream list.
                if (session != null && session.isConnected()) {
                    StreamSource source = media.getEpisodeSources().get(0).getStreams().get(0);
                    callback.castStream(source, session, url, media);
                } else if (callback.controller.settings.getSettings().getPlayerMode() == 1) {
                    context = callback.controller.context;
                    final Dialog dialog1 = new Dialog(context);
                    final WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(
                            com.applovin.impl.adview.h0_2.setUpDialog(dialog1, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                    com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog1, layoutParams);
                    // Bottom gravity with MATCH_PARENT width and height spreads the sheet over the
                    // window from its bottom edge.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = dialog1.findViewById(R.id.vlc);
                    LinearLayout player = dialog1.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = dialog1.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = dialog1.findViewById(R.id.webCast);

                    // Every row listener gets the same which, media and dialog1, so the tapped row
                    // picks the player while the quality choice stays fixed.
                    vlc.setOnClickListener(new MultiActionClickListener3(holder, this.sources, which, media, dialog1, 1));
                    player.setOnClickListener(new ActionClickListener2(which, dialog1, media, this.sources, holder));
                    webcast.setOnClickListener(new QualityClickListener(which, dialog1, media, this.sources, holder));
                    easyplex.setOnClickListener(new MediaSourceClickListener(holder, this.sources, which, media, index, dialog1));

                    dialog1.show();
                    dialog1.getWindow().setAttributes(layoutParams);
                    View layout = dialog1.findViewById(R.id.bt_close);
                    layout.setOnClickListener(new MultiActionDialogListener(dialog1, 3));
                    dialog1.show();
                    dialog1.getWindow().setAttributes(layoutParams);

                } else {
                    // With no session and player mode other than 1, the link at index among the
                    // first stream's links is started straight away with the chosen url.
                    StreamSource source = media.getEpisodeSources().get(0).getStreams().get(0);
                    StreamLink link = source.getLinks().get(index);
                    CastDialogController.CastDialogCallback.startStream(callback, url, source, media, link);
                }
                break;
            }
        }
    }
}
