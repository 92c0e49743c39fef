/*
 * Click listener for a quality or source row that starts playback and then hides the dialog. Each
 * of the three constructors sets its own kind. Kind 0 plays a Media's video by index through
 * PlayerFragmentHelper. Kind 1 plays a chosen QualityOption for LatestEpisodes through the choice
 * listener's holder. Kind 2 plays a chosen QualityOption for the first episode of a Media's first
 * season.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.List;

import streams.StreamSource;
import streams.StreamLink;
import app.listeners.AppUtils;
import app.listeners2.CastDialogController.CastDialogCallback.HistoryItemWrapper;
import app.listeners2.QualityChoiceListener;
import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;
import app.player.dialogs.PlayerFragment.PlayerFragmentHelper.HistoryCoordinator;
import app.quality.QualityOption;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Typed Parcelable, so both the Media and the LatestEpisodes passed by the constructors are
     * stored here.
     */
    public final Parcelable item;
    /**
     * Holds the History for kind 0 and the list of QualityOption choices for kinds 1 and 2.
     */
    public final Object extra;
    /**
     * For kind 0 this indexes the media's videos; for the other kinds it indexes choices.
     */
    public final int index;
    public final Dialog dialog;

    public OptionClickListener(HistoryCoordinator coordinator, Media item, int index, History history,
                               Dialog dialog) {
        this.kind = 0;
        this.target = coordinator;
        this.item = item;
        this.extra = history;
        this.index = index;
        this.dialog = dialog;
    }

    public OptionClickListener(int index, Dialog dialog, LatestEpisodes episodes, ArrayList choices,
                               QualityChoiceListener choiceListener) {
        this.kind = 1;
        this.target = choiceListener;
        this.item = episodes;
        this.extra = choices;
        this.index = index;
        this.dialog = dialog;
    }

    public OptionClickListener(HistoryItemWrapper callback, ArrayList choices, int index,
                               Media media, Dialog dialog) {
        this.kind = 2;
        this.target = callback;
        this.extra = choices;
        this.index = index;
        this.item = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                HistoryCoordinator coordinator = (HistoryCoordinator) target;
                PlayerFragmentHelper helper = coordinator.helper;
                Media media = (Media) item;
                History history = (History) extra;
                List streamLinks = media.getVideos();
                int idx = index;
                String videoLink = ((StreamLink) streamLinks.get(idx)).getLink();
                // The same index selects the link and is passed on as the video position, so
                // helper and link always refer to the same entry.
                PlayerFragmentHelper.startMediaPlayer(helper, media, idx, history, videoLink);
                dialog.hide();
                break;
            }

            case 1: {
                QualityChoiceListener qualityChoiceListener = (QualityChoiceListener) target;
                LatestEpisodes episodes = (LatestEpisodes) item;
                ArrayList choices = (ArrayList) extra;
                int idx = index;
                String url = ((QualityOption) choices.get(idx)).url;
                // The first argument is fixed at 0 for every choice; only the URL depends on the
                // tapped row.
                qualityChoiceListener.holder.startPlayback(0, episodes, url);
                dialog.hide();
                break;
            }

            // Every kind other than 0 and 1 lands here, which matches the third constructor's kind
            // of 2.
            default: {
                HistoryItemWrapper callback = (HistoryItemWrapper) target;
                Context context = callback.owner.controller.context;
                ArrayList choices = (ArrayList) extra;
                int idx = index;
                String url = ((QualityOption) choices.get(idx)).url;
                Media media = (Media) item;
                // Always season 0, episode 0, so the media needs at least one season holding at
                // least one episode, or get throws IndexOutOfBoundsException.
                StreamSource episode = media.getSeasons().get(0).getEpisodes().get(0);

                AppUtils.startEpisodeStream(context, url, episode);
                dialog.hide();
                break;
            }
        }
    }
}
