package app.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.view.WindowManager;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;

import java.util.ArrayList;
import java.util.Collections;

import api.models.MediaCatalog;
import app.quality.QualityOption;

/**
 * The pick in the quality list of a history episode's resolved link. With the player chooser on,
 * the bottom sheet offers VLC, MX Player, Web Video Caster and the built-in player for the picked
 * quality; otherwise it plays in the built-in player at once.
 */
public final class WebCastMediaClickListener implements DialogInterface.OnClickListener {
    public final QualityLoadCallback owner;
    public final MediaCatalog catalog;
    public final ArrayList qualities;
    public final History history;
    public final int position;

    public WebCastMediaClickListener(QualityLoadCallback owner, MediaCatalog catalog, ArrayList qualities, History history, int position) {
        this.owner = owner;
        this.catalog = catalog;
        this.qualities = qualities;
        this.history = history;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        PlayerFragment.PlayerFragmentHelper helper = owner.holder.helper;
        if (helper.fragment.session.getSettings().getShowPlayerChooser() != 1) {
            PlayerFragment.PlayerFragmentHelper.startCatalogPlayback(helper, catalog, history, position,
                    ((QualityOption) qualities.get(which)).url);
            return;
        }
        // The external rows play the first quality of the list they get, so they get the picked one only.
        ArrayList picked = new ArrayList<>(Collections.singletonList(qualities.get(which)));
        Dialog dialog = new Dialog(helper.fragment.context);
        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(
                com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
        com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new BostreamCallback(owner, picked, catalog, dialog, 0));
        ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new PlayerSelectListener(owner, picked, catalog, dialog, 0));
        ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new AdChoiceClickListener(owner, picked, catalog, dialog, 0));
        ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(
                new HistoryClickListener2(owner, catalog, history, position, qualities, which, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
