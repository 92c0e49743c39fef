/*
 * Handles a click on one of three dialog actions, picked by type, where first, second and third
 * hold different objects in each case and are cast back in onClick. Each branch starts playback
 * from the first link it finds and then closes the dialog. Case 0 plays the first item of the
 * first source through the player fragment helper. Case 1 hands a download and a string to the
 * cast observer's default player. Any other type plays an episode's first quality link through the
 * callback's activity.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Download;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.cast.controller.DownloadCastObserver;
import app.ui.listeners3.StreamSourceCallback;
import app.quality.QualityOption;
import sources.SourceInfo;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Dialog dialog;

    public ActionClickListener2(Object obj, Object obj2, Object obj3, Dialog dialog, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (this.type) {
            case 0:
                PlayerFragment.PlayerFragmentHelper.SourceViewHolder viewHolder = (PlayerFragment.PlayerFragmentHelper.SourceViewHolder) first;
                SourceInfo sourceInfo = (SourceInfo) second;
                // The source list and its first item list must each hold at least one entry, or
                // get(0) throws IndexOutOfBoundsException.
                String url = sourceInfo.getSources().get(0).getItems().get(0).getUrl();
                PlayerFragment.PlayerFragmentHelper.playSourceInfo(viewHolder.helper, sourceInfo, (History) third, 0, url);
                // hide keeps the dialog so it can be shown again with show, while the other two
                // branches dismiss theirs.
                dialog.hide();
                return;
            case 1:
                ((DownloadCastObserver) first).launchPlayerDefault((Download) second, (String) third);
                dialog.dismiss();
                return;
            default:
                StreamSourceCallback callback = (StreamSourceCallback) first;
                // The option list must be non-empty; only the url of its first QualityOption is
                // played.
                String link = ((QualityOption) ((ArrayList) third).get(0)).url;
                int i = EpisodeDetailsActivity.NONE;
                callback.activity.playEpisode((LatestEpisodes) second, link);
                dialog.dismiss();
                return;
        }
    }
}
