package app.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import com.google.android.gms.cast.framework.CastSession;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;
import java.util.Collections;

import app.quality.QualityOption;

/**
 * The pick in the quality list of a history movie's resolved link. A connected cast session takes
 * the picked link; otherwise, with the external player choice on, the bottom sheet offers VLC, MX
 * Player, Web Video Caster and the built-in player for it, and without it the built-in player
 * plays it at once.
 */
public final class QualityChoiceDialogListener2 implements DialogInterface.OnClickListener {
    public final QualityPickerListener owner;
    public final CastSession castSession;
    public final ArrayList qualities;
    public final Media media;
    public final History history;

    public QualityChoiceDialogListener2(QualityPickerListener owner, CastSession castSession, ArrayList qualities, Media media, History history) {
        this.owner = owner;
        this.castSession = castSession;
        this.qualities = qualities;
        this.media = media;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        PlayerFragment.PlayerFragmentHelper helper = owner.coordinator.helper;
        String url = ((QualityOption) qualities.get(which)).url;
        if (castSession != null && castSession.isConnected()) {
            PlayerFragment.PlayerFragmentHelper.castMedia(helper, castSession, url, media);
        } else if (helper.fragment.session.getSettings().getExternalPlayerChoice() == 1) {
            // The external rows play the first quality of the list they get, so they get the picked one only.
            ArrayList picked = new ArrayList<>(Collections.singletonList(qualities.get(which)));
            Dialog dialog = new Dialog(helper.fragment.context);
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(
                    com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new MultiActionClickListener(owner, picked, media, dialog, 0));
            ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new MediaActionClickListener(owner, picked, media, dialog, 0));
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new ChoiceDialogClickListener(owner, picked, media, dialog, 0));
            ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(
                    new HistoryDownloadClickListener(owner, media, history, qualities, which, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            PlayerFragment.PlayerFragmentHelper.startMediaPlayer(helper, media, 0, history, url);
        }
    }
}
