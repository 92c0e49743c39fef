/*
 * Receives the qualities resolved for a media item and decides how to play them. With showPicker
 * set, it lists the quality labels in a dialog and leaves the choice to
 * CastOrPlayerDialogListener. Otherwise it uses the first quality: it casts it when a cast session
 * is connected, offers a bottom sheet of players when the player choice setting is 1, or plays it
 * through the controller. The cast session, media, index and history given at construction are
 * passed unchanged into every listener and call it makes.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import app.extractor.StreamResolver.ResolveCallback;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class QualitySelectionCallback implements ResolveCallback {
    public final Media media;
    public final CastSession castSession;
    public final int index;
    public final History history;

    public final HistoryAdapter.ControllerDialogs.Observer observer;
    public final HistoryAdapter.ControllerDialogs.Observer holder;

    public QualitySelectionCallback(HistoryAdapter.ControllerDialogs.Observer observer, CastSession castSession, Media media, int index, History history) {
        this.observer = observer;
        this.holder = observer;
        this.castSession = castSession;
        this.media = media;
        this.index = index;
        this.history = history;
    }

    @Override
    public final void onResolved(ArrayList<QualityOption> qualities, boolean showPicker) {
        // showPicker takes priority over casting and the player setting; a null list shows a
        // "NULL" toast and nothing plays.
        if (showPicker) {
            if (qualities != null) {
                // Labels are copied in list order, so a tapped row's index is the index of its
                // quality in qualities.
                CharSequence[] charSequenceArr = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    charSequenceArr[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.observer.dialogs.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.observer.dialogs.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new CastOrPlayerDialogListener(this, this.castSession, qualities, this.media, this.index, this.history));
                builder.show();
                return;
            }
            Toast.makeText(this.observer.dialogs.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without the picker, the list must be non-null and non-empty, because each path below
        // reads qualities.get(0).
        CastSession session = this.castSession;
        Media animeResult = this.media;
        // A null session, or one that is not connected, falls through to the player setting.
        if (session != null && session.isConnected()) {
            HistoryAdapter.ControllerDialogs.castStream(this.observer.dialogs, session, qualities.get(0).url, animeResult);
            return;
        }
        if (this.observer.dialogs.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
            Dialog dialog = new Dialog(this.observer.dialogs.adapter.context);
            WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog,
                    Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, layoutParams);
            // The sheet is anchored at the bottom at full size.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);

            // ExternalPlayerListener and HistoryClickListener4 get quality position 0, so both use
            // the first quality. Action 0 makes ExternalPlayerListener web-cast the Media item
            // rather than open an external player.
            linearLayout.setOnClickListener(new SourcePlayClickListener(this, qualities, animeResult, this.index, dialog));
            linearLayout2.setOnClickListener(new ActionMenuClickListener(this, qualities, this.index, animeResult, dialog, 0));
            linearLayout4.setOnClickListener(new ExternalPlayerListener(this, qualities, 0, animeResult, dialog, 0));
            linearLayout3.setOnClickListener(new HistoryClickListener4(this, animeResult, this.index, this.history, qualities, 0, dialog));


            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 0));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            return;
        }
        // Any player choice other than 1 plays directly, without a sheet.
        HistoryAdapter.ControllerDialogs.playMedia(this.observer.dialogs, animeResult, this.index, this.history, qualities.get(
                0).url);
    }

    @Override
    public final void onError() {
        Toast.makeText(this.observer.dialogs.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
