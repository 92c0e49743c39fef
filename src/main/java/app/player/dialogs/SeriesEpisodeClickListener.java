/*
 * Plays the quality chosen in a dialog for the selected season through the player fragment helper,
 * then hides the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import app.quality.QualityOption;
import sources.SourceInfo;

import java.util.ArrayList;

public final class SeriesEpisodeClickListener implements View.OnClickListener {

    public final SourceListCallback player;
    public final SourceInfo source;
    public final History history;
    public final ArrayList items;
    public final int index;
    public final Dialog dialog;

    public SeriesEpisodeClickListener(SourceListCallback callback, SourceInfo selectedSeason, History history, ArrayList videoList, int index, Dialog dialog) {
        this.player = callback;
        this.source = selectedSeason;
        this.history = history;
        this.items = videoList;
        this.index = index;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayerFragment.PlayerFragmentHelper helper = this.player.holder.helper;
        // index selects only the quality url, and the list must hold QualityOption entries.
        String url = ((QualityOption) this.items.get(this.index)).url;
        // Playback starts at position 0 with the stored history, whichever quality was picked.
        PlayerFragment.PlayerFragmentHelper.playEpisode(helper, this.source, this.history, 0, url);
        this.dialog.hide();
    }
}
