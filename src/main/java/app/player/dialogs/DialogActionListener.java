/*
 * Handles a tap in an episode or source dialog, with the action code deciding what the owner and
 * data objects are and where playback goes. Action 0 sends the link of the first source's item at
 * index to the player. Action 1 hands an episode and its link to the episode view holder. Any
 * other code web-casts. Each branch casts owner and data to the types it expects, so the caller
 * must pair the code with matching objects or the cast throws ClassCastException.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import api.models.MediaCatalog;
import streams.StreamSource;
import app.listeners.AppUtils;
import app.listeners2.EpisodesAdapter;
import app.ui.listeners3.SourceSelectionCallback;

public final class DialogActionListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final int index;
    public final Dialog dialog;
    public final int action;

    public DialogActionListener(Object owner, Object data, int index, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any code other than 0 or 1 falls to the web cast branch.
        switch (action) {
            case 0 -> {
                HistoryAdapter.ControllerDialogs.SourceViewHolder sourceViewHolder = (HistoryAdapter.ControllerDialogs.SourceViewHolder) owner;
                HistoryAdapter.ControllerDialogs controllerDialogs = sourceViewHolder.dialogs;
                AppUtils.streamEpisodeToPlayer(controllerDialogs.adapter.context, ((MediaCatalog) data).getSources().get(0).getItems().get(
                        index).getLink(), ((MediaCatalog) data).getSources().get(0));
                // hide() keeps the dialog object, so the same dialog can be shown again later.
                dialog.hide();
            }
            case 1 -> {
                EpisodesAdapter.EpisodeViewHolder viewHolder = (EpisodesAdapter.EpisodeViewHolder) owner;
                LatestEpisodes episode = (LatestEpisodes) data;
                String link = episode.getLink();
                viewHolder.startPlayback(index, episode, link);
                dialog.hide();
            }
            default -> {
                SourceSelectionCallback viewModelOwner = (SourceSelectionCallback) this.owner;
                MediaCatalog catalog = (MediaCatalog) data;
                // Only the first source in the catalog gets a web cast call, with the link from
                // its item at index, so the first source must hold that index.
                for (StreamSource source : catalog.getSources()) {
                    // If the catalog has no sources, this body never runs, so nothing is cast and
                    // the dialog stays open.
                    AppUtils.streamEpisodeToWebCast(viewModelOwner.activity, catalog.getSources().get(0).getItems().get(
                            index).getLink(), source);
                    dialog.hide();
                    break;
                }
            }
        }
    }
}
