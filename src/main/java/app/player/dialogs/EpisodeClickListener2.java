/*
 * Starts playback of one stream chosen from a list in a dialog, then hides the dialog. Each
 * constructor fixes type and fills the shared fields with its own kinds of object. Type 0 stores a
 * source option holder, a SourceInfo and a History. Type 1 stores a quality choice listener, a
 * list of quality options and an episode. onClick casts the fields back according to type.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.List;

import app.listeners2.EpisodesAdapter;
import app.listeners2.QualityChoiceListener;
import app.quality.QualityOption;
import sources.SourceInfo;
import streams.StreamLink;
import util.PlayerUtils;

public final class EpisodeClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object callback;
    public final Object data;
    /**
     * Index of the clicked row: into the first source's items for type 0, into the quality option
     * list for type 1. It must be in range, or get throws IndexOutOfBoundsException.
     */
    public final int position;
    /**
     * Holds the History for type 0 and the LatestEpisodes for type 1, both stored as a Parcelable.
     */
    public final Parcelable item;
    public final Dialog dialog;

    public EpisodeClickListener2(PlayerFragment.PlayerFragmentHelper.SourceOptionHolder sourceOptionHolder, SourceInfo sourceInfo, History history, int i, Dialog dialog) {
        this.type = 0;
        this.callback = sourceOptionHolder;
        this.data = sourceInfo;
        this.item = history;
        this.position = i;
        this.dialog = dialog;
    }

    public EpisodeClickListener2(int i, Dialog dialog, LatestEpisodes latestEpisodes, ArrayList arrayList, QualityChoiceListener episodeLinkCallback) {
        this.type = 1;
        this.callback = episodeLinkCallback;
        this.data = arrayList;
        this.position = i;
        this.item = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PlayerFragment.PlayerFragmentHelper.SourceOptionHolder sourceOptionHolder = (PlayerFragment.PlayerFragmentHelper.SourceOptionHolder) this.callback;
                SourceInfo sourceInfo = (SourceInfo) this.data;
                // Only the first source is used; the index picks an item inside it.
                List<StreamLink> items = sourceInfo.getSources().get(0).getItems();
                int index = this.position;
                String url = items.get(index).getUrl();
                // The helper receives both the index and the url read at that index, along with
                // the same SourceInfo and History.
                PlayerFragment.PlayerFragmentHelper.playEpisode(sourceOptionHolder.helper, sourceInfo, (History) this.item, index, url);
                this.dialog.hide();
                return;
            default:
                EpisodesAdapter.EpisodeViewHolder holder = ((QualityChoiceListener) this.callback).holder;
                // The context comes from the adapter that owns the clicked episode row.
                Context context = holder.adapter.context;
                String link = ((QualityOption) ((ArrayList) this.data).get(this.position)).url;
                PlayerUtils.playEpisode(context, link, (LatestEpisodes) this.item);
                this.dialog.hide();
                return;
        }
    }
}
