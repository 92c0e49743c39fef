/*
 * Web-casts one episode when tapped. It takes the link of the item at index in the season's first
 * source and passes it, with that source and the adapter context reached through the owning view
 * holder, to streamEpisodeToWebCast, then hides the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import api.models.MediaCatalog;

import app.listeners.AppUtils;

public final class EpisodeClickListener3 implements View.OnClickListener {
    public final Dialog dialog;
    public final MediaCatalog season;
    public final int index;

    public final HistoryAdapter.ControllerDialogs.SourceViewHolder owner;

    public EpisodeClickListener3(HistoryAdapter.ControllerDialogs.SourceViewHolder sourceViewHolder, MediaCatalog season, int index, Dialog dialog) {
        this.owner = sourceViewHolder;
        this.season = season;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter.ControllerDialogs controllerDialogs = this.owner.dialogs;
        // index must be a valid position in the first source's item list.
        AppUtils.streamEpisodeToWebCast(controllerDialogs.adapter.context, this.season.getSources().get(0).getItems().get(
                this.index).getLink(), this.season.getSources().get(0));
        this.dialog.hide();
    }
}
