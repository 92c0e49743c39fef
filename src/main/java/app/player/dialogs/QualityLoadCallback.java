/*
 * Receives the result of resolving a catalog stream into quality options and chooses how to play
 * it. When the boolean flag is true, it lists the quality labels in a cancelable alert dialog
 * whose item taps go to WebCastMediaClickListener. When the flag is false, it plays the first
 * quality in one of three ways: through a connected cast session, through a player-choice sheet
 * when the settings ask for one, or straight through catalog playback. A resolver error shows a
 * short toast.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.util.GridItemImageView;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.resolver.VideoResolver;
import app.quality.QualityOption;

public final class QualityLoadCallback implements VideoResolver.ResolveCallback {
    public final PlayerFragment.PlayerFragmentHelper.SourceViewHolder holder;
    public final History media;
    /**
     * Forwarded to the list listener, the easyPlayer option and catalog playback.
     */
    public final int position;
    public final MediaCatalog streamSource;

    public QualityLoadCallback(PlayerFragment.PlayerFragmentHelper.SourceViewHolder sourceViewHolder, MediaCatalog mediaCatalog, History history, int i) {
        this.holder = sourceViewHolder;
        this.streamSource = mediaCatalog;
        this.media = history;
        this.position = i;
    }

    @Override // app.resolver.VideoResolver.ResolveCallback
    public final void onResolved(ArrayList<QualityOption> qualities, boolean purchased) {
        int i = 0;
        if (purchased) {
            if (qualities != null) {
                // Labels are copied in list order, so a tapped dialog item's index equals its
                // index in qualities; for example, three options give a three-item dialog.
                CharSequence[] charSequenceArr = new CharSequence[qualities.size()];
                while (i < qualities.size()) {
                    charSequenceArr[i] = qualities.get(i).label;
                    i++;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.holder.helper.owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.holder.helper.owner.context.getString(R.string.select_qualities));
                // Cancelable, so back or an outside tap closes the list without starting playback.
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new WebCastMediaClickListener(this, this.streamSource, qualities, this.media, this.position));
                builder.show();
            } else {
                // With the flag true, a null list only shows a toast with the text NULL.
                Toast.makeText(this.holder.helper.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The session is looked up from the context; a null or unconnected session falls
            // through to local playback.
            CastSession castSession = androidx.fragment.app.CastSessions.current(this.holder.helper.owner.context);
            if (castSession != null && castSession.isConnected()) {
                PlayerFragment playerFragment = this.holder.helper.owner;
                // This path reads index 0 directly, so it needs a non-null, non-empty list.
                String streamLink = qualities.get(0).url;
                GridItemImageView poster = this.holder.helper.sourceHolder.poster;
                History mediaItem = this.media;
                // The poster view from the helper's source holder goes to cast playback along with
                // the link and the history entry.
                PlayerFragment.startCastPlayback(playerFragment, this.streamSource, streamLink, castSession, poster, mediaItem);
            } else if (this.holder.helper.owner.appSession.getSettings().getShowPlayerChooser() == 1) {
                Dialog bottomSheetDialog = new Dialog(this.holder.helper.owner.context);
                WindowManager.LayoutParams attributes = androidx.datastore.preferences.protobuf.e_2.setBackground(
                        com.applovin.impl.adview.h0_2.setUpDialog(bottomSheetDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(bottomSheetDialog, attributes);
                                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = bottomSheetDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = bottomSheetDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlayer = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = bottomSheetDialog.findViewById(R.id.webCast);
                // Each option listener gets this callback, the list, the catalog and the sheet,
                // built with kind 0.
                vlc.setOnClickListener(new BostreamCallback(this, qualities, this.streamSource, bottomSheetDialog, 0));
                mxPlayer.setOnClickListener(new PlayerSelectListener(this, qualities, this.streamSource, bottomSheetDialog, 0));
                webCast.setOnClickListener(new AdChoiceClickListener(this, qualities, this.streamSource, bottomSheetDialog, 0));
                // This option also receives the history entry and position, which the others do
                // not.
                easyPlayer.setOnClickListener(new HistoryClickListener2(this, this.streamSource, this.media, this.position, qualities, 0, bottomSheetDialog));
                bottomSheetDialog.show();
                bottomSheetDialog.getWindow().setAttributes(attributes);
                // The close button dismisses the sheet through DialogDismissClickListener with
                // kind 0.
                bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 0));
                bottomSheetDialog.show();
                bottomSheetDialog.getWindow().setAttributes(attributes);
            } else {
                String streamLink2 = qualities.get(0).url;
                // Unlike the quality-list path, the stored position goes to catalog playback here.
                PlayerFragment.PlayerFragmentHelper.startCatalogPlayback(this.holder.helper, this.streamSource, this.media, this.position, streamLink2);
            }
        }
    }

    @Override // app.resolver.VideoResolver.ResolveCallback
    public final void onError() {
        // Only a fixed toast is shown; no dialog opens and no playback starts.
        Toast.makeText(this.holder.helper.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
