/*
 * When the comments adapter reports a successful login, this reloads the activity's episode data
 * for mediaId and observes episodeList with a DataObserver in mode 3, tied to the activity
 * lifecycle.
 */
package app.ui.listeners2;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import app.ui.listeners.DataObserver;
import comments.CommentsAdapter;

public final class CommentLoadCallback implements CommentsAdapter.LoginCallback {

    public final AnimeDetailsActivity activity;
    public final String mediaId;

    public CommentLoadCallback(AnimeDetailsActivity activity, String mediaId) {
        this.activity = activity;
        this.mediaId = mediaId;
    }

    @Override
    public void onSuccess() {
        AnimeDetailsActivity activity = this.activity;
        // Recarrega os comentários da mídia.
        activity.animeViewModel.loadEpisodes(Integer.parseInt(mediaId));
        activity.animeViewModel.episodeList.observe(activity, new DataObserver(this, 3));
    }
}
