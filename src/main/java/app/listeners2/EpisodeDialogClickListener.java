/*
 * Downloads an episode from a dialog button. It takes the context from the StreamLinkObserver's
 * adapter fragment, passes the episode's link and the episode to AppUtils.downloadEpisode, then
 * hides the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.listeners.AppUtils;
import session.AppSession;

public final class EpisodeDialogClickListener implements View.OnClickListener {
    public final StreamLinkObserver handler;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDialogClickListener(StreamLinkObserver handler, LatestEpisodes episode, Dialog dialog) {
        this.handler = handler;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        LatestEpisodesFragment.LatestEpisodesAdapter adapter = this.handler.owner;
        Context context = adapter.fragment.context;
        LatestEpisodes episode = this.episode;
        String link = episode.getLink();
        AppSession appSession = adapter.fragment.appSession;
        AppUtils.downloadEpisode(context, link, episode);
        // hide keeps the dialog object alive instead of dismissing it, so it can be shown again.
        this.dialog.hide();
    }
}
