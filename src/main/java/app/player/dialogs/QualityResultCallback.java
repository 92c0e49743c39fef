/*
 * Receives the qualities resolved for a season source and turns them into a playback choice. When
 * the completed flag is set, the labels fill a themed list dialog whose DialogChoiceListener acts
 * on the chosen index, and a null list only shows a toast. Otherwise the player setting decides
 * between the bottom sheet of player options and playing the first quality straight away at
 * position 0. Listeners created here keep a reference to this callback, and the stored holder
 * supplies the fragment helper, context and history on every path.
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
import app.resolver.SourceFetcher;
import com.welririo.ateia.R;
import app.quality.QualityOption;
import session.AppSession;
import sources.SourceInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class QualityResultCallback implements SourceFetcher.FetchCallback {

    public final PlayerFragment.PlayerFragmentHelper.SourceOptionHolder holder;
    public final SourceInfo source;
    /**
     * Set to the same holder as the holder field.
     */
    public final PlayerFragment.PlayerFragmentHelper.SourceOptionHolder owner;

    public QualityResultCallback(PlayerFragment.PlayerFragmentHelper.SourceOptionHolder sourceOptionHolder, SourceInfo sourceInfo) {
        this.holder = sourceOptionHolder;
        this.owner = sourceOptionHolder;
        this.source = sourceInfo;
    }

    @Override
    public final void onResolved(ArrayList<QualityOption> qualities, boolean isCompleted) {
        SourceInfo source = this.source;
        PlayerFragment.PlayerFragmentHelper.SourceOptionHolder holder = this.holder;
        if (isCompleted) {
            if (qualities != null) {
                // For example, three qualities give a three-slot array filled with their labels in
                // list order, so the index the dialog reports matches the quality list.
                CharSequence[] qualityitemsArray = new CharSequence[qualities.size()];
                Iterator<QualityOption> qualityIterator = qualities.iterator();
                for (int i = 0; qualityIterator.hasNext(); ++i) {
                    qualityitemsArray[i] = qualityIterator.next().label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.helper.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.helper.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The source is cast to MediaCatalog for the choice listener, so this path needs a
                // SourceInfo that is also a MediaCatalog.
                builder.setItems(qualityitemsArray, new DialogChoiceListener(this, qualities, (api.models.MediaCatalog) source, holder.history));
                builder.show();
            } else {
                Toast.makeText(holder.helper.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            // In this branch qualities is read without a null check, and direct playback needs at
            // least one entry.
            PlayerFragment.PlayerFragmentHelper helper = holder.helper;
            AppSession appContext = helper.fragment.appContext;
            // Player choice 1 shows the bottom sheet of player options
            boolean isVideoTypeList = appContext.getSettings().getPlayerChoice() == 1;
            if (isVideoTypeList) {
                Dialog dialogueLayout = new Dialog(helper.fragment.context);
                // The helpers receive the no-title window feature, the bottom stream layout and a
                // transparent color, and they return the parameters widened below.
                WindowManager.LayoutParams layoutParameters = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialogueLayout,
                        Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialogueLayout, layoutParameters);
                // The sheet fills the window from the bottom edge.
                layoutParameters.gravity = Gravity.BOTTOM;
                layoutParameters.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParameters.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcPlayer = (LinearLayout) dialogueLayout.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialogueLayout.findViewById(R.id.mxPlayer);
                LinearLayout easyPlexVideoPlayer = (LinearLayout) dialogueLayout.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialogueLayout.findViewById(R.id.webCast);
                // Each player row gets its own listener over the same quality list and source, and
                // the close button dismisses the sheet.
                vlcPlayer.setOnClickListener(new MediaCastClickListener2(this, qualities, source, dialogueLayout, 0));
                mxPlayer.setOnClickListener(new ChoiceDialogClickListener(this, qualities, source, dialogueLayout, 1));
                webCast.setOnClickListener(new MultiActionClickListener(this, qualities, source, dialogueLayout, 1));
                easyPlexVideoPlayer.setOnClickListener(new HistoryClickListener3(this, (api.models.MediaCatalog) this.source, holder.history, qualities, dialogueLayout));
                dialogueLayout.show();
                dialogueLayout.getWindow().setAttributes(layoutParameters);
                dialogueLayout.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialogueLayout, 0));
                dialogueLayout.show();
                dialogueLayout.getWindow().setAttributes(layoutParameters);
            }
            else {
                // Without the sheet, the first quality is played at position 0 with the holder's
                // history.
                String subtitleUri = qualities.get(0).url;
                PlayerFragment.PlayerFragmentHelper.playSeasonEpisode(helper, source, holder.history, 0, subtitleUri);
            }
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.holder.helper.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
