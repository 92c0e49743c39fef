/*
 * Handles the choice of a quality in a stream list dialog for a history entry. When the player
 * mode setting is 1, it builds a bottom-sheet dialog with four player rows, each wired to its own
 * listener with the same sources, chosen index and history. In any other mode it starts the
 * activity's player directly with the chosen url. In every path, sources holds QualityOption
 * entries and which is the index into it.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.graphics.Color;

import app.player.dialogs.ActionMenuClickListener;
import app.player.dialogs.CloseDialogListener;
import app.player.dialogs.SourcePlayClickListener;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.animes.AnimeObserverHolder;

import api.models.MediaCatalog;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity.StreamsObserver;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class StreamChooserClickListener implements DialogInterface.OnClickListener {
    public final AnimeObserverHolder owner;
    public final ArrayList sources;
    public final History history;
    public final MediaCatalog episode;
    public final Media media;

    public StreamChooserClickListener(AnimeObserverHolder animeObserverHolder, ArrayList arrayList, History history, MediaCatalog captionEpisode, Media anime) {
        this.owner = animeObserverHolder;
        this.sources = arrayList;
        this.history = history;
        this.episode = captionEpisode;
        this.media = anime;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreamsObserver observer = owner.observer;
        final Dialog dialog1;

        // Player mode 1 lets the user pick a player from a bottom sheet
        if (observer.outer.settings.getSettings().getPlayerMode() == 1) {
            dialog1 = new Dialog(observer.outer);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setContentView(R.layout.dialog_bottom_stream);
            // setCancelable(false) stops the back key from closing the sheet, so one of its views
            // has to close it.
            dialog1.setCancelable(false);
            final WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog1.getWindow(), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog1, layoutParams);
            // Bottom gravity with MATCH_PARENT in both directions spreads the sheet over the
            // window from its bottom edge.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout player1 = dialog1.findViewById(R.id.vlc);
            LinearLayout player2 = dialog1.findViewById(R.id.mxPlayer);
            LinearLayout player3 = dialog1.findViewById(R.id.easyplexPlayer);
            LinearLayout webcast = dialog1.findViewById(R.id.webCast);

            // WebVideoCastClickListener gets no dialog, so tapping that row leaves the sheet open,
            // while the other three rows get dialog1.
            webcast.setOnClickListener(new WebVideoCastClickListener(owner, sources, which, history));
            player1.setOnClickListener(new ActionMenuClickListener(owner, sources, which, history, dialog1, 1));
            player2.setOnClickListener(new SourcePlayClickListener(owner, sources, which, history, dialog1));
            // Only this row's listener also gets episode and media, because it starts the in-app
            // player with startPlayerWithUrl.
            player3.setOnClickListener(new StreamHistoryClickListener(owner, sources, which, history, episode, media, dialog1));

            dialog1.show();
            dialog1.getWindow().setAttributes(layoutParams);

            View layout = dialog1.findViewById(R.id.bt_close);
            layout.setOnClickListener(new CloseDialogListener(dialog1, 1));
            dialog1.show();
            dialog1.getWindow().setAttributes(layoutParams);

        } else {
            // Skips the sheet and sends the url of the tapped QualityOption straight to
            // startPlayerWithUrl, together with history, episode and media.
            AnimeDetailsActivity.startPlayerWithUrl(observer.outer, ((QualityOption) sources.get(which)).url, history, episode, media);
        }
    }
}
