/*
 * Starts playback of one episode after a choice in a dialog, then hides that dialog. kind selects
 * among three cases: an episode in the player fragment, a latest episode opened from a source, and
 * a latest episode opened from a quality list. The meaning of source changes with kind: for 0 and
 * 1 it is a SourceInfo whose first season's items are indexed, while the default branch treats it
 * as a list of QualityOption. Only the second constructor stores a History payload, which branch 0
 * requires.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import app.listeners2.LatestEpisodesAdapter;
import app.listeners2.LatestEpisodesFragment;
import app.listeners2.StreamLinkObserver;
import app.listeners2.StreamSelectCallback;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import streams.StreamLink;
import app.quality.QualityOption;
import reactive.Observer;
import session.AppSession;
import sources.SourceInfo;
import util.PlayerUtils;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeClickListener implements View.OnClickListener {

    /**
     * Cast per branch to a SourceViewHolder, a StreamLinkObserver or a StreamSelectCallback.
     */
    public final Object owner;
    public final Object source;
    public final int index;
    /**
     * Typed as Parcelable so it can carry either a LatestEpisodes or a History.
     */
    public final Parcelable payload;
    public final Dialog dialog;
    public final int kind;

    /**
     * Branch 0 casts the payload to History, so this constructor, which stores a LatestEpisodes,
     * fits kind 1 or the default branch.
     */
    public EpisodeClickListener(int index, int kind, Dialog dialog, LatestEpisodes latestEpisodes, Object owner, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.payload = latestEpisodes;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Observer viewHolder = (PlayerFragment.PlayerFragmentHelper.SourceViewHolder) this.owner;
                SourceInfo elementsList = (SourceInfo) this.source;
                List<StreamLink> sourceItems = elementsList.getSeasons().get(0).getItems();
                int position = this.index;
                // For example, index 2 plays the url of the third item in the first season.
                String url = sourceItems.get(position).getUrl();
                PlayerFragment.PlayerFragmentHelper.playEpisode(viewHolder.helper, elementsList, (History) this.payload, position, url);
                this.dialog.hide();
                return;
            }
            case 1: {
                LatestEpisodesFragment.LatestEpisodesAdapter adapter = ((StreamLinkObserver) this.owner).owner;
                Context context = adapter.fragment.context;
                String url = ((SourceInfo) this.source).getSeasons().get(0).getItems().get(this.index).getUrl();
                AppSession appContext = adapter.fragment.appContext;
                PlayerUtils.openLatestEpisode(context, url, (LatestEpisodes) this.payload);
                this.dialog.hide();
                return;
            }
            default: {
                LatestEpisodesAdapter.EpisodeViewHolder viewHolder = ((StreamSelectCallback) this.owner).parent;
                Context context = viewHolder.adapter.context;
                // Here source holds QualityOption entries, so index picks a quality rather than a
                // season item.
                String url = ((QualityOption) ((ArrayList) this.source).get(this.index)).url;
                AppSession appContext = viewHolder.adapter.appSettings;
                PlayerUtils.openLatestEpisode(context, url, (LatestEpisodes) this.payload);
                this.dialog.hide();
                return;
            }
        }
    }

    /**
     * Fixes kind to 0 and stores a History payload for the player fragment branch.
     */
    public EpisodeClickListener(PlayerFragment.PlayerFragmentHelper.SourceViewHolder viewHolder, SourceInfo elementsList, History history, int index, Dialog dialog) {
        this.kind = 0;
        this.owner = viewHolder;
        this.source = elementsList;
        this.payload = history;
        this.index = index;
        this.dialog = dialog;
    }
}
