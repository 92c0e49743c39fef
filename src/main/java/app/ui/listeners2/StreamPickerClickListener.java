/*
 * Handles a choice in the stream picker dialog for a catalog entry; which indexes the links of the
 * first episode. A link that needs resolving is passed to a new VideoResolver with an
 * AnimeObserverHolder callback. Otherwise, when the player-choice setting is 1, a bottom sheet
 * offers three player buttons and a close button, each given the dialog so it can dismiss it. With
 * the setting off, the activity's static startPlayer plays the stored history, episode and media
 * directly.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.view.Gravity;
import android.graphics.Color;
import android.view.Window;

import app.player.dialogs.DismissClickListener2;
import app.player.dialogs.PlayerChoiceClickListener;
import app.player.dialogs.VlcPlayClickListener;
import app.resolver.VideoResolver;
import api.models.MediaCatalog;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.animes.AnimeObserverHolder;

public final class StreamPickerClickListener implements DialogInterface.OnClickListener {
    public final AnimeDetailsActivity.StreamsObserver detailsHolder;
    public final MediaCatalog series;
    public final History history;
    public final Media media;

    public StreamPickerClickListener(
            History history,
            Media media,
            AnimeDetailsActivity.StreamsObserver detailsHolder,
            MediaCatalog series
    ) {
        this.detailsHolder = detailsHolder;
        this.series = series;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AnimeDetailsActivity.StreamsObserver adapt = detailsHolder;
        MediaCatalog episode = series;
        // Only episode 0 is consulted, so getEpisodes() must be non-empty and its link list must
        // have an entry at which.
        if (episode.getEpisodes().get(0).getLinks().get(which).getNeedsResolving() == 1) {
            VideoResolver res = new VideoResolver(adapt.outer);
            res.callback = new AnimeObserverHolder(adapt, episode);
            res.resolve(episode.getEpisodes().get(0).getLinks().get(which).getLink());
        } else if (adapt.outer.settings.getSettings().getPlayerChoiceEnabled() == 1) {
            Dialog dial = new Dialog(adapt.outer);
                        dial.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dial.setContentView(R.layout.dialog_bottom_stream);
            dial.setCancelable(false);
            WindowManager.LayoutParams params =
                    androidx.datastore.preferences.protobuf.e_2.setBackground(dial.getWindow(), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dial, params);
            // The sheet fills the window anchored at the bottom.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            android.widget.LinearLayout plr1 = dial
                    .findViewById(R.id.vlc);
            android.widget.LinearLayout plr2 = dial
                    .findViewById(R.id.mxPlayer);
            android.widget.LinearLayout plr3 =
                    dial.findViewById(R.id.easyplexPlayer);
            // The first two buttons get the link index and a per-button number; the third takes
            // the history and media instead.
            plr1.setOnClickListener(new VlcPlayClickListener(adapt, episode, which, dial, 1));
            plr2.setOnClickListener(new PlayerChoiceClickListener(adapt, episode, which, dial, 2));
            plr3.setOnClickListener(new HistoryClickListener(adapt, history, episode, media, dial));
            dial.show();
            dial.getWindow().setAttributes(params);
            dial.findViewById(R.id.bt_close)
                    .setOnClickListener(new DismissClickListener2(dial, 2));
            dial.show();
            dial.getWindow().setAttributes(params);
        } else {
            // Direct playback path for any player-choice value other than 1; history and media
            // come from construction, and the episode comes from the catalog.
            AnimeDetailsActivity.startPlayer(
                    adapt.outer,
                    history,
                    episode,
                    media);
        }
    }
}
