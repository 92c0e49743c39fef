/*
 * Plays a quality chosen from a dialog list in one of two ways picked by kind, then hides the
 * dialog. Kind 0 expects a SourceListCallback owner and a SourceInfo payload and plays the url
 * against the first season. Any other kind expects a QualityChoiceListener owner and a
 * LatestEpisodes payload.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.listeners2.EpisodesAdapter;
import app.listeners2.QualityChoiceListener;
import app.resolver.SourceFetcher;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import app.quality.QualityOption;
import reactive.Observer;
import session.AppSession;
import sources.SourceInfo;
import util.PlayerUtils;

import java.util.ArrayList;

public final class DialogItemClickListener implements View.OnClickListener {

    public final SourceFetcher.FetchCallback owner;
    public final ArrayList items;
    /**
     * Position of the chosen entry in items, which holds QualityOption objects.
     */
    public final int index;
    public final Object payload;
    public final Dialog dialog;
    public final int kind;

    public DialogItemClickListener(SourceFetcher.FetchCallback callback, ArrayList list, int index, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = callback;
        this.items = list;
        this.index = index;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Observer observer = ((SourceListCallback) this.owner).holder;
                // Only the first season of the source is used, so its season list must not be
                // empty.
                PlayerUtils.playEpisodeSource(observer.helper.fragment.context, ((QualityOption) this.items.get(this.index)).url,
                        ((SourceInfo) this.payload).getSeasons().get(0), observer.helper.fragment.appContext);
                this.dialog.hide();
                return;
            }
            default: {
                EpisodesAdapter.EpisodeViewHolder viewHolder = ((QualityChoiceListener) this.owner).holder;
                // In this branch the context comes from the episode adapter rather than from a
                // fragment.
                Context context = viewHolder.adapter.context;
                String url = ((QualityOption) this.items.get(this.index)).url;
                AppSession appContext = viewHolder.adapter.settings;
                PlayerUtils.playLatestEpisode(context, url, (LatestEpisodes) this.payload);
                this.dialog.hide();
                return;
            }
        }
    }
}
