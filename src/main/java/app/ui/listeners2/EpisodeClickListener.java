/*
 * Handles taps on an episode row. Kind 0 passes the StreamSource and its position to the presenter
 * callback. Any other kind gates a LatestEpisodes item by link, premium flag, access mode and
 * AccessChecker result. It then downloads the item when its type is "anime" and plays it
 * otherwise.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import access.AccessChecker;
import app.listeners.ToastUtils;
import app.listeners2.EpisodesAdapter;
import streams.StreamSource;

public final class EpisodeClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int position;

    /**
     * Mind the argument order: the first int is the position and the second int is the kind.
     */
    public EpisodeClickListener(RecyclerView.ViewHolder viewHolder, Object obj, int i, int i2) {
        this.kind = i2;
        this.holder = viewHolder;
        this.item = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            EpisodesAdapter.EpisodeViewHolder this$0 = (EpisodesAdapter.EpisodeViewHolder) this.holder;
            this$0.getClass();
            LatestEpisodes episode = (LatestEpisodes) this.item;
            // An empty link stops here with the unavailable toast, before any access check runs.
            if (episode.getLink().isEmpty()) {
                ToastUtils.showUnavailable(this$0.adapter.context);
            } else if (episode.getType().equals("anime")) {
                // The first matching rule wins, in this order: premium with access 1 (session
                // refreshed first); non-premium under access mode 1 without access (subscribe
                // dialog); free under access mode 0; free with access 1. Anything else gets the
                // subscription toast. For example, premium 1 with access 0 fails all four rules
                // and shows the toast. Premium 0 with mode 1 and access 0 opens the dialog.
                if (episode.getPremium().intValue() == 1 && AccessChecker.checkAccess(this$0.adapter.userSettings) == 1) {
                    this$0.adapter.authSession.refresh();
                    this$0.onDownloadClicked(episode);
                } else if (this$0.adapter.settings.getSettings().getAccessMode() == 1 && episode.getPremium().intValue() != 1 && AccessChecker.checkAccess(this$0.adapter.userSettings) == 0) {
                    this$0.showSubscribeDialog(this.position, episode, "anime");
                } else if (this$0.adapter.settings.getSettings().getAccessMode() == 0 && episode.getPremium().intValue() == 0) {
                    this$0.onDownloadClicked(episode);
                } else if (AccessChecker.checkAccess(this$0.adapter.userSettings) == 1 && episode.getPremium().intValue() == 0) {
                    this$0.onDownloadClicked(episode);
                } else {
                    ToastUtils.showSubscriptionRequired(this$0.adapter.context);
                }
            } else if (episode.getPremium().intValue() == 1 && AccessChecker.checkAccess(this$0.adapter.userSettings) == 1) {
                this$0.adapter.authSession.refresh();
                this$0.playEpisode(episode, this.position);
            } else if (this$0.adapter.settings.getSettings().getAccessMode() == 1 && episode.getPremium().intValue() != 1 && AccessChecker.checkAccess(this$0.adapter.userSettings) == 0) {
                this$0.showSubscribeDialog(this.position, episode, "serie");
            } else if (this$0.adapter.settings.getSettings().getAccessMode() == 0 && episode.getPremium().intValue() == 0) {
                this$0.playEpisode(episode, this.position);
            } else if (AccessChecker.checkAccess(this$0.adapter.userSettings) == 1 && episode.getPremium().intValue() == 0) {
                this$0.playEpisode(episode, this.position);
            } else {
                ToastUtils.showSubscriptionRequired(this$0.adapter.context);
            }
        } else {
            ((AnimeDetailsPresenter.PresenterAdCallback) this.holder).onEpisodeClicked((StreamSource) this.item, this.position);
        }
    }
}
