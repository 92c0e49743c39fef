/*
 * Acts on a pick from a quality list dialog, where i is the index of the tapped quality. When the
 * settings' showPlayerChooser is 1, it builds a full-screen, bottom-aligned sheet with four player
 * options, each given the qualities, the index and the stream source, plus a close button.
 * Otherwise it skips the sheet and starts catalog playback straight away with the chosen quality's
 * URL.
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

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.quality.QualityOption;

public final class QualityChoiceDialogListener implements DialogInterface.OnClickListener {
    public final SourceListCallback holder;
    public final ArrayList qualities;
    /**
     * Despite the field name, it holds a MediaCatalog, which is passed to every option listener
     * and to catalog playback.
     */
    public final MediaCatalog streamSource;
    public final History history;

    public QualityChoiceDialogListener(SourceListCallback sourceListCallback, ArrayList arrayList, MediaCatalog mediaCatalog, History history) {
        this.holder = sourceListCallback;
        this.qualities = arrayList;
        this.streamSource = mediaCatalog;
        this.history = history;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SourceListCallback sourceListCallback = this.holder;
        PlayerFragment.PlayerFragmentHelper.SourceViewHolder sourceViewHolder = sourceListCallback.holder;
        int showPlayerChooser = sourceViewHolder.helper.owner.appSession.getSettings().getShowPlayerChooser();
        PlayerFragment.PlayerFragmentHelper helper = sourceViewHolder.helper;
        if (showPlayerChooser == 1) {
            Dialog dialog = new Dialog(helper.owner.context);
            WindowManager.LayoutParams attributes = androidx.datastore.preferences.protobuf.e_2.setBackground(
                    com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, attributes);
                        attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // The three option listeners built with kind 0 receive the same index i and this
            // sheet, so they can play the chosen quality and close the sheet.
            vlc.setOnClickListener(new ExternalPlayerClickListener(sourceListCallback, this.qualities, i, this.streamSource, dialog, 0));
            mxPlayer.setOnClickListener(new StreamOptionClickListener(sourceListCallback, this.qualities, i, this.streamSource, dialog, 0));
            webCast.setOnClickListener(new DialogItemClickListener(sourceListCallback, this.qualities, i, this.streamSource, dialog, 0));
            // Only this option also receives the history entry.
            easyPlayer.setOnClickListener(new SeriesEpisodeClickListener(sourceListCallback, this.streamSource, this.history, this.qualities, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
            // The close button is wired after the first show, and the sheet is shown and its
            // params applied again afterwards.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDetailsDismissListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
        } else {
            // Example: tapping the second list item gives i = 1, so the URL of qualities.get(1) is
            // played.
            PlayerFragment.PlayerFragmentHelper.startCatalogPlayback(helper, this.streamSource, this.history, 0, ((QualityOption) this.qualities.get(i)).url);
        }
    }
}
